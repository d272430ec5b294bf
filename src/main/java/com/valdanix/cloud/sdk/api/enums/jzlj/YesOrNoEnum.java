/*
 * Pairs the YES and NO constants with a key and a display label, and offers static lookups from
 * key to constant, key to label, and label to key. Every lookup returns the first case-insensitive
 * match in declaration order, or null when the input is null, blank or unknown, so a miss never
 * surfaces as an exception.
 */
package com.valdanix.cloud.sdk.api.enums.jzlj;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Jackson writes each constant as an object with key and value fields, e.g.
 * {"key":"NO","value":"否"}.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum YesOrNoEnum implements Serializable {
    YES("YES", "是"),
    NO("NO", "否");

    private final String key;

    private final String value;

    /**
     * 根据key获取枚举
     */
    public static YesOrNoEnum getEnumByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (YesOrNoEnum item : values()) {
                // getEnumByKey("yes") returns YES because the comparison ignores case.
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 根据key获取value
     */
    public static String getValueByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (YesOrNoEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 根据value获取key
     */
    public static String getKeyByValue(final String value) {
        if (StringUtils.isNotBlank(value)) {
            for (YesOrNoEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    YesOrNoEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
