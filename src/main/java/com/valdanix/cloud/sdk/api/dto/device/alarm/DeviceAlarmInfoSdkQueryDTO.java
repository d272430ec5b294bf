/*
 * Query filter for device alarm records. Each criterion is a Set of ids, codes, types or statuses.
 * The start time is bounded by a pair of strings.
 */
package com.valdanix.cloud.sdk.api.dto.device.alarm;

import lombok.Data;

import java.util.Set;

/**
 * 设备告警信息查询条件
 */
@Data
public class DeviceAlarmInfoSdkQueryDTO {

    /**
     * 告警记录id
     */
    private Set<String> ids;

    /**
     * Each filter is a Set, so duplicate values sent by the caller collapse before the query is
     * built.
     */
    private Set<String> deviceIds;

    private Set<String> deviceTypeIds;

    private Set<String> facilityIds;

    private Set<String> facilitySubTypes;

    private Set<String> monitorTypeIds;

    private Set<String> monitorItemIds;

    private Set<String> monitorItemCodes;

    private Set<String> factorCodes;

    private Set<String> opcCodes;

    private Set<String> alarmTypes;

    /**
     * Statuses are plain strings here; the accepted values are not fixed by this class.
     */
    private Set<String> alarmStatuses;

    /**
     * 告警开始时间-起 yyyy-MM-dd HH:mm:ss
     */
    private String alarmStartTimeBegin;

    /**
     * 告警开始时间-止 yyyy-MM-dd HH:mm:ss
     */
    private String alarmStartTimeEnd;
}
