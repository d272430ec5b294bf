package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 排水户
 */
@Data
public class SewageUserInfoDTO {
}
