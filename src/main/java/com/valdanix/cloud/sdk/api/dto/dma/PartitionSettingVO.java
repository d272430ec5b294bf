package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 分区设置
 */
@Data
public class PartitionSettingVO {
}
