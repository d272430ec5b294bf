/*
 * Holds two constants, each carrying a lowercase key and a display label, with static lookups
 * between constant, key and label. Each lookup scans values() in declaration order, ignores case,
 * and returns null on null, blank or unmatched input.
 */
package com.valdanix.cloud.sdk.api.enums.jzlj;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import org.apache.commons.lang3.StringUtils;

/**
 * Jackson writes constants as objects of key and value, e.g. {"key":"zx","value":"装修"}, so the
 * lowercase key, not the name ZX, appears in JSON.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum YsUnitTypeEnum implements Serializable {
    /**
     * Keys are lowercase while constant names are uppercase, so valueOf("zx") throws where
     * getEnumByKey("zx") returns ZX.
     */
    ZX("zx", "装修"),
    ZT("zt", "渣土");

    private final String key;

    private final String value;

    /**
     * 根据key获取枚举
     */
    public static YsUnitTypeEnum getEnumByKey(final String key) {
        if (StringUtils.isNotBlank(key)) {
            for (YsUnitTypeEnum item : values()) {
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
            for (YsUnitTypeEnum item : values()) {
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
            for (YsUnitTypeEnum item : values()) {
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

    YsUnitTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
