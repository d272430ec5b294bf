package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 分区计量设备
 */
@Data
public class DmaDeviceCommonDTO {
}
