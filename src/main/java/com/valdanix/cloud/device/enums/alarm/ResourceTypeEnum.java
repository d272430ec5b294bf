/*
 * Distinguishes device resources from facility resources and gives each a code and a Chinese
 * label. Lookups go from code or label to the constant, and conversions between the two return
 * null when nothing matches.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import org.springframework.lang.Nullable;

/**
 * 资源类型
 */
public enum ResourceTypeEnum {

    DEVICE("DEVICE", "设备"),

    FACILITY("FACILITY", "设施");

    private final String key;

    private final String value;

    private ResourceTypeEnum(String key, String value) {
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
     * Ignores case, so "device" and "Device" both give DEVICE. Blank or null input skips the scan
     * and returns null.
     */
    @Nullable
    public static ResourceTypeEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (ResourceTypeEnum item : ResourceTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        ResourceTypeEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    @Nullable
    public static ResourceTypeEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (ResourceTypeEnum item : ResourceTypeEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Goes through getByValue, so "设施" yields "FACILITY" and an unknown label yields null rather
     * than throwing.
     */
    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        ResourceTypeEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }

}
