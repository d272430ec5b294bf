/*
 * Maps each of two constants to a short key and a display label, with static lookups from key to
 * constant, key to label, and label back to key. Each lookup walks values() in declaration order
 * and returns null for null, blank or unmatched input instead of throwing.
 */
package com.valdanix.cloud.sdk.api.enums.jzlj;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * OBJECT shape makes Jackson write a constant as {"key":"YHD","value":"已获得"} rather than as its
 * bare name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FetchYszzEnum implements Serializable {
    YHD("YHD", "已获得"),
    WHD("WHD", "未获得");

    private final String key;

    private final String value;

    /**
     * 根据key获取枚举
     */
    public static FetchYszzEnum getEnumByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (FetchYszzEnum item : values()) {
                // Case is ignored, so "yhd" also resolves to YHD.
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
            for (FetchYszzEnum item : values()) {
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
            for (FetchYszzEnum item : values()) {
                // Matches on the label, so getKeyByValue("未获得") yields "WHD".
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

    FetchYszzEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
