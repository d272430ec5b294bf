package com.valdanix.cloud.sdk.api.dto.base;

import lombok.Data;

/**
 * 通用统计数
 */
@Data
public class CommonCountDTO {
}
