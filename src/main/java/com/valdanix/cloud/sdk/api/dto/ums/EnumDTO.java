package com.valdanix.cloud.sdk.api.dto.ums;

import lombok.Data;

/**
 * 枚举项
 */
@Data
public class EnumDTO {
}
