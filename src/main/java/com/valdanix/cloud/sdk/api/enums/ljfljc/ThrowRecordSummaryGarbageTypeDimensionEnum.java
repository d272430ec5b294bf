/*
 * Holds two constants, ONE and TWO, each with a key equal to its name and a display label.
 * Constant lookups by key or by label return the first case-insensitive match in declaration
 * order, and null for null, blank or unknown input. The key-to-label and label-to-key helpers call
 * these lookups and pass a miss through as null.
 */
package com.valdanix.cloud.sdk.api.enums.ljfljc;

import org.apache.commons.lang3.StringUtils;

public enum ThrowRecordSummaryGarbageTypeDimensionEnum {

    ONE("ONE", "垃圾大类"),
    TWO("TWO", "垃圾小类"),
    ;

    private final String key;

    private final String value;

    ThrowRecordSummaryGarbageTypeDimensionEnum(String key, String value) {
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
     * 根据key获取枚举
     *
     * @param key key
     */
    public static ThrowRecordSummaryGarbageTypeDimensionEnum getByKey(final String key) {
        // Whitespace-only input counts as blank, so getByKey(" ") returns null; a padded key such
        // as " ONE" is not trimmed and also misses.
        if (StringUtils.isNotBlank(key)) {
            for (ThrowRecordSummaryGarbageTypeDimensionEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据key获取value
     *
     * @param key key
     */
    public static String getValueByKey(final String key) {
        ThrowRecordSummaryGarbageTypeDimensionEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * 根据value获取枚举
     *
     * @param value value
     */
    public static ThrowRecordSummaryGarbageTypeDimensionEnum getByValue(final String value) {
        if (StringUtils.isNotBlank(value)) {
            for (ThrowRecordSummaryGarbageTypeDimensionEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据value获取key
     *
     * @param value value
     */
    public static String getKeyByValue(final String value) {
        // getKeyByValue("垃圾小类") returns "TWO" through getByValue.
        ThrowRecordSummaryGarbageTypeDimensionEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
