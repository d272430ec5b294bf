package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 批量保存的单行结果
 */
@Data
public class BatchRowResultDTO {
}
