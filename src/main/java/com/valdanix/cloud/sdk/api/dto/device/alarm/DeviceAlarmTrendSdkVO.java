package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

/**
 * 设备告警趋势
 */
@Data
public class DeviceAlarmTrendSdkVO {
}
