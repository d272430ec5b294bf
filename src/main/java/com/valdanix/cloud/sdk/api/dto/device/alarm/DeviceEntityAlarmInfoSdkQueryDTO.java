/*
 * Alarm query that accepts a single facilityId, a facilityIds set, or both, plus one alarm type.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

import java.util.Set;

/**
 * 设备告警查询条件
 */
@Data
public class DeviceEntityAlarmInfoSdkQueryDTO {

    private String facilityId;

    private Set<String> facilityIds;

    private String alarmType;
}
