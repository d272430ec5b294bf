package com.valdanix.cloud.sdk.api.dto.device.factor;

/**
 * 设备告警信息查询条件（因子服务）
 */
public class DeviceAlarmInfoSdkQueryDTO extends com.valdanix.cloud.sdk.api.dto.device.alarm.DeviceAlarmInfoSdkQueryDTO {
}
