/*
 * Holds four statistics types, each a key equal to its constant name plus a display label, and
 * converts between the two in either direction with case-insensitive scans.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @path com.valdanix.cloud.device.enums.DeviceEntityStatisticsTypeEnum
 */

@Getter
public enum  DeviceEntityStatisticsTypeEnum {

    PROJECT("PROJECT", "项目"),

    FACTORY("FACTORY", "厂家"),

    MODEL("MODEL", "型号"),

    TYPE("TYPE", "类型");

    DeviceEntityStatisticsTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private final String key;

    private final String value;

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null or blank keys return null; "model" matches MODEL because case is ignored.
        if (StringUtils.isNotBlank(key)) {
            for (DeviceEntityStatisticsTypeEnum item : DeviceEntityStatisticsTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        // Reverse lookup on the label: blank input returns null, and since all four labels differ,
        // at most one constant can match; an unknown label yields null.
        if (StringUtils.isNotBlank(value)) {
            for (DeviceEntityStatisticsTypeEnum item : DeviceEntityStatisticsTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
