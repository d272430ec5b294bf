/*
 * Enumerates the device alarm categories OFFLINE, FACTOR_OFFLINE, FACTOR, FAILURE and COMBINE,
 * each with a key equal to its constant name and a display label. The three lookups scan values()
 * with exact, case-sensitive equals and return null for blank or unmatched input.
 */
package com.valdanix.cloud.device.enums.alarm;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public enum DeviceAlarmTypeEnum {

    /**
     * 离线报警
     */
    OFFLINE("OFFLINE", "设备离线"),

    /**
     * 因子离线报警
     */
    FACTOR_OFFLINE("FACTOR_OFFLINE", "因子离线"),

    /**
     * 因子报警
     */
    FACTOR("FACTOR", "因子报警"),

    /**
     * 故障报警
     */
    FAILURE("FAILURE", "设备故障"),

    /**
     * 组合报警
     */
    COMBINE("COMBINE", "组合报警");

    @Getter
    private final String key;

    @Getter
    private final String value;

    /**
     * "offline" finds nothing, because keys are upper case and matched exactly.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (DeviceAlarmTypeEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Labels are distinct, so each maps back to a single key.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (DeviceAlarmTypeEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * Returns the constant itself. An unknown or blank key gives null, whereas valueOf would throw
     * IllegalArgumentException.
     */
    public static DeviceAlarmTypeEnum getEnumByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (DeviceAlarmTypeEnum e : values()) {
                if (e.getKey().equals(key)) {
                   return e;
                }
            }
        }
        return null;
    }

    DeviceAlarmTypeEnum(final String key, final String value) {
        this.key = key;
        this.value = value;
    }
}
