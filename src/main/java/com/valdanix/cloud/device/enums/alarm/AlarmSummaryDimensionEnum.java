/*
 * Lists the dimensions an alarm summary can be grouped by, each with a key, a display label and an
 * alias. Some keys and aliases are dotted paths: for example, DIVISION_ID pairs key
 * facilityDetail.divisionId with alias facilityDetail.divisionName. The static lookups scan
 * values() in declaration order with exact, case-sensitive equals and return null for blank or
 * unmatched input.
 */
package com.valdanix.cloud.device.enums.alarm;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public enum AlarmSummaryDimensionEnum {

    /**
     * 报警类型
     */
    ALARM_TYPE("alarmType", "报警类型", "alarmTypeName"),

    /**
     * 报警编号
     */
    ALARM_CODE("alarmCode", "报警名称", "alarmName"),

    /**
     * 报警状态
     */
    ALARM_STATUS("alarmStatus", "报警状态", "alarmStatusName"),

    /**
     * 处理状态
     */
    ALARM_HANDLE_STATUS("alarmHandleStatus", "报警处理状态", "alarmHandleStatusName"),

    /**
     * 报警等级
     */
    ALARM_LEVEL("alarmLevel", "报警等级", "alarmLevel"),

    /**
     * 设施小类
     */
    FACILITY_SUB_TYPE("facilitySubType", "设施类型", "facilitySubTypeName"),

    /**
     * 设施ID
     */
    FACILITY_ID("facilityId", "报警设施", "facilityName"),

    /**
     * 行政区ID
     */
    DIVISION_ID("facilityDetail.divisionId", "行政区划", "facilityDetail.divisionName"),

    /**
     * 片区ID
     */
    DISTRICT_ID("facilityDetail.districtId", "片区", "facilityDetail.districtName"),

    /**
     * 管理单位ID
     */
    MANAGE_UNIT_ID("facilityDetail.manageUnitId", "管理单位", "facilityDetail.manageUnitName"),

    /**
     * 设备类型Id
     */
    DEVICE_TYPE_ID("deviceTypeId", "设备类型", "deviceTypeName"),

    /**
     * 设备型号Id
     */
    DEVICE_MODEL_ID("deviceModelId", "设备型号", "deviceModelCode"),

    /**
     * 设备Id
     */
    DEVICE_ID("deviceId", "报警设备", "deviceName"),

    /**
     * 监测类型Id
     */
    MONITOR_TYPE_ID("monitorTypeId", "监测类型", "monitorTypeName"),

    /**
     * 监测项Id
     */
    MONITOR_ITEM_ID("monitorItemId", "监测项目", "monitorItemName"),

    /**
     *  监测因子Id
     */
    FACTOR_ID("factorId", "监测因子", "factorName"),

    /**
     *  监测因子名称
     */
    FACTOR_NAME("factorName", "监测因子", "factorName");

    /**
     * Keys are distinct across the constants, so a key lookup can match at most one. FACTOR_ID and
     * FACTOR_NAME differ only here.
     */
    @Getter
    private final String key;

    @Getter
    private final String value;

    /**
     * The alias can equal the key: ALARM_LEVEL and FACTOR_NAME use the same string for both.
     */
    @Getter
    private final String alias;

    /**
     * Matching is exact, so "AlarmType" returns null rather than ALARM_TYPE.
     */
    public static AlarmSummaryDimensionEnum getByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmSummaryDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmSummaryDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Key facilityDetail.districtId gives facilityDetail.districtName. A blank or unknown key
     * gives null.
     */
    public static String getAliasByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmSummaryDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getAlias();
                }
            }
        }
        return null;
    }

    /**
     * Labels are not unique, because FACTOR_ID and FACTOR_NAME share one. The first match in
     * declaration order wins, so this returns factorId and never factorName.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (AlarmSummaryDimensionEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    AlarmSummaryDimensionEnum(final String key, final String value, final String alias) {
        this.key = key;
        this.value = value;
        this.alias = alias;
    }
}
