package com.valdanix.cloud.sdk.api.dto.device.factor;

/**
 * 告警统计结果（因子服务）
 */
public class AlarmInfoStatisticsSdkDTO extends com.valdanix.cloud.sdk.api.dto.device.alarm.AlarmInfoStatisticsSdkDTO {
}
