package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 统计报表绑定设备
 */
@Data
public class StatisticalFormBindDeviceVO {
}
