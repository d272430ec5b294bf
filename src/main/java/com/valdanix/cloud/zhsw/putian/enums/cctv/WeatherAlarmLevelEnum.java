/*
 * Maps the severity keys of weather alarms to level labels, and finds a constant from its key
 * string.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import org.apache.commons.lang3.StringUtils;

public enum WeatherAlarmLevelEnum {

    V级("Unknown", "V级"),
    Ⅳ级("Minor", "Ⅳ级"),
    Ⅲ级("Moderate", "Ⅲ级"),
    Ⅱ级("Severe", "Ⅱ级"),
    I级("Extreme", "I级");

    private final String key;

    private final String value;

    WeatherAlarmLevelEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    /**
     * A blank key (null, empty or whitespace only) returns null at once. Any other key is matched
     * exactly and case-sensitively against each constant in declaration order, so "Severe" gives
     * Ⅱ级, while "severe" or an unknown key falls through and returns null.
     */
    public static WeatherAlarmLevelEnum getByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (WeatherAlarmLevelEnum e : WeatherAlarmLevelEnum.values()) {
            if (StringUtils.equals(e.getKey(), key)) {
                return e;
            }
        }
        return null;
    }
}
