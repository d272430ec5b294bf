/*
 * Holds two constants, each with a key and a display label, and offers static lookups in both
 * directions. Lookups scan values() in declaration order, compare ignoring case, and answer null
 * for null, blank or unknown input, so callers must null-check the result.
 */
package com.valdanix.cloud.sdk.api.enums.jzlj;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Jackson serializes each constant as an object of its getter properties, key and value, instead
 * of as the constant name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum RubbishTypeEnum implements Serializable {
    GCZT("GCZT", "工程渣土"),
    ZXLJ("ZXLJ", "装修垃圾");

    private final String key;

    private final String value;

    /**
     * 根据key获取枚举
     */
    public static RubbishTypeEnum getEnumByKey(final String key) {
        // isNotBlank rejects null, empty and whitespace-only keys up front, so "  " returns null
        // without scanning.
        if (StringUtils.isNotBlank(key)) {
            for (RubbishTypeEnum item : values()) {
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
            for (RubbishTypeEnum item : values()) {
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
            for (RubbishTypeEnum item : values()) {
                // Lookup by label, so getKeyByValue("装修垃圾") returns "ZXLJ".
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

    RubbishTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
