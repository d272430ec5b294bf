package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 排水户列表查询条件
 */
@Data
public class SewageUserListQueryDTO {
}
