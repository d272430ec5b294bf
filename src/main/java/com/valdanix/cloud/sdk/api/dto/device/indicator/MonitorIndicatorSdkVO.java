package com.valdanix.cloud.sdk.api.dto.device.indicator;

import lombok.Data;

/**
 * 监测指标
 */
@Data
public class MonitorIndicatorSdkVO {
}
