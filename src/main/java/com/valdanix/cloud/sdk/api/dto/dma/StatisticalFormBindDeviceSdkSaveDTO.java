package com.valdanix.cloud.sdk.api.dto.dma;

import lombok.Data;

/**
 * 统计报表绑定设备明细
 */
@Data
public class StatisticalFormBindDeviceSdkSaveDTO {
}
