/*
 * Pairs the own and external device source keys with display labels, with a lookup that turns a
 * key into its label.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @path com.valdanix.cloud.device.enums.DeviceSourceEnum
 */
@Getter
public enum DeviceSourceEnum {
    OWN("OWN", "自有"),

    EXTERNAL("EXTERNAL", "外部");


    private final String key;

    private final String value;

    /**
     * 按key获取value
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null or blank keys return null; matching ignores case, so "own" finds OWN, and any other
        // key returns null.
        if (StringUtils.isNotBlank(key)) {
            for (DeviceSourceEnum item : DeviceSourceEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    DeviceSourceEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
