/*
 * Maps device-type keys to display labels and back for two device types. Every lookup ignores case
 * and returns null for a blank or unmatched input, so callers must handle null. Jackson writes
 * each constant as an object built from its getters, not as its name. The two keys follow
 * different case styles, but case-insensitive matching accepts either spelling.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @description: 设备类型枚举
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum DeviceTypeEnum {

    PRESSURE_DEVICE("PRESSURE_DEVICE", "加压设备"),
    GSBZ_DEVICE("device_gsbz", "供水泵站设备"),
    ;

    /**
     * A blank key returns null without scanning. Otherwise returns the first constant whose key
     * matches ignoring case, e.g. "DEVICE_GSBZ" yields GSBZ_DEVICE.
     */
    public static @Nullable DeviceTypeEnum getEnumByKey(@Nullable String key) {
        if (StringUtils.isNotBlank(key)) {
            for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Uses the same key match as getEnumByKey but returns the label instead of the constant.
     */
    public static @Nullable String getValueByKey(@Nullable String key) {
        if (StringUtils.isNotBlank(key)) {
            for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Reverse lookup that compares the input against the label, not the key, ignoring case, and
     * returns that constant's key.
     */
    public static @Nullable String getKeyByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (DeviceTypeEnum item : DeviceTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

    private final String key;
    private final String value;

}
