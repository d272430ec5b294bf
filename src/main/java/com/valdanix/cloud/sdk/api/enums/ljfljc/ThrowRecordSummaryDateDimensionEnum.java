/*
 * Holds two constants, DAY and MONTH, each with a key equal to its name and a display label.
 * getByKey and getByValue scan values() ignoring case and return null for null, blank or unmatched
 * input. getValueByKey and getKeyByValue build on them, passing a failed lookup through as null.
 */
package com.valdanix.cloud.sdk.api.enums.ljfljc;

import org.apache.commons.lang3.StringUtils;

public enum ThrowRecordSummaryDateDimensionEnum {

    DAY("DAY", "日"),
    MONTH("MONTH", "月"),
    ;

    private final String key;

    private final String value;

    ThrowRecordSummaryDateDimensionEnum(String key, String value) {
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
    public static ThrowRecordSummaryDateDimensionEnum getByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (ThrowRecordSummaryDateDimensionEnum item : values()) {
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
        ThrowRecordSummaryDateDimensionEnum item = getByKey(key);
        // getValueByKey("month") returns "月"; a blank key returns null without scanning.
        return item == null ? null : item.getValue();
    }

    /**
     * 根据value获取枚举
     *
     * @param value value
     */
    public static ThrowRecordSummaryDateDimensionEnum getByValue(final String value) {
        if (StringUtils.isNotBlank(value)) {
            for (ThrowRecordSummaryDateDimensionEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    // Label matching is exact in practice, since these labels have no upper or
                    // lower case forms.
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
        ThrowRecordSummaryDateDimensionEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
