package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

/**
 * 设备告警汇总查询条件
 */
@Data
public class DeviceAlarmInfoQuerySummarySdkDTO {
}
