/*
 * Defines the two comparison modes for alarm trends as a lowercase key and a display label. The
 * lookups use exact, case-sensitive equals, so only "tb" and "hb" resolve by key. Blank or unknown
 * input returns null.
 */
package com.valdanix.cloud.device.enums.alarm;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public enum AlarmTrendCompareTypeEnum {
    /**
     * 同比
     */
    TB("tb", "同比"),
    /**
     * 环比
     */
    HB("hb", "环比");

    @Getter
    private final String key;

    @Getter
    private final String value;

    /**
     * "TB" does not match, because case matters; a null key also gives null rather than an
     * exception.
     */
    public static AlarmTrendCompareTypeEnum getByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendCompareTypeEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendCompareTypeEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Matches the display label exactly and returns null when none is equal.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (AlarmTrendCompareTypeEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    AlarmTrendCompareTypeEnum(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

}
