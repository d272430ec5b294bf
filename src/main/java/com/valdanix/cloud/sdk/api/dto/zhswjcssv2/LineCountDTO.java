package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 管线统计
 */
@Data
public class LineCountDTO {
}
