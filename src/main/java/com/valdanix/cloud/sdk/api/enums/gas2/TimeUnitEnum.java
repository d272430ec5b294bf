/*
 * Defines day, hour and minute units, each with a key and a display label. The lookups compare
 * exactly, including case: key to label, label to key, and key to constant. getTime shifts a
 * LocalDateTime by a count of the chosen unit.
 */
package com.valdanix.cloud.sdk.api.enums.gas2;

import java.time.LocalDateTime;

import org.apache.commons.lang3.StringUtils;

/**
 * 时间单位
 */
public enum TimeUnitEnum {

	DAY("DAY","日"),
    HOUR("HOUR","时"),
    MINUTE("MINUTE","分钟");

    private final String key;
    private final String value;

    TimeUnitEnum(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

    public static String getValueByKey(String key) {
        // Only null is rejected early. An empty or blank key still goes through the loop and
        // returns null because no key matches.
        if (key == null) {
            return null;
        } else {
            for (TimeUnitEnum e : TimeUnitEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        // Unlike the key lookups, an empty label returns null without scanning, while a
        // whitespace-only label is still scanned.
        if (StringUtils.isNotEmpty(value)) {
            for (TimeUnitEnum e : TimeUnitEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    public static TimeUnitEnum getEnum(String key) {
        // Matching is case-sensitive, so "DAY" returns DAY but "day" returns null.
        if (key == null) {
            return null;
        } else {
            for (TimeUnitEnum e : TimeUnitEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;

    }

    /**
     * A negative num moves backward: 10:00 with -2 and HOUR gives 08:00. A null unit makes the
     * switch throw NullPointerException, and a null time throws when its plus method is called.
     */
    public static LocalDateTime getTime (LocalDateTime time,int num,TimeUnitEnum e){
        LocalDateTime resultTime = null;
        switch (e){
            case MINUTE:
                resultTime = time.plusMinutes(num);
                break;
            case HOUR:
                resultTime = time.plusHours(num);
                break;
            case DAY:
                resultTime = time.plusDays(num);
                break;
            // All three constants have cases, so resultTime stays null only for a constant added
            // without a matching case.
            default:
                break;
        }
        return resultTime;
    }

    public String getKey() { return key; }

    public String getValue() { return value; }

}
