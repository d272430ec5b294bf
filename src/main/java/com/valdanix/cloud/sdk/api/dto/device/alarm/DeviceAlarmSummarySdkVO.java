package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

/**
 * 设备告警汇总
 */
@Data
public class DeviceAlarmSummarySdkVO {
}
