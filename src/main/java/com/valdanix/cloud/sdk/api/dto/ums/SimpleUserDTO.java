package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 用户简要信息
 */
@Data
public class SimpleUserDTO {
}
