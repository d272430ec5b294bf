/*
 * Pairs the normal and abnormal data status keys with display labels, and finds a label from a key
 * with a case-insensitive scan of the constants.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @path com.valdanix.cloud.device.enums.DeviceDataStatusEnum
 */
@Getter
public enum DeviceDataStatusEnum {
    NORMAL("normal", "正常"),

    ABNORMAL("abnormal", "异常");

    private final String key;

    private final String value;

    /**
     * 按key获取value
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null or blank keys return null without scanning; "Abnormal" matches the abnormal
        // constant despite its case, and an unknown key falls through to null.
        if (StringUtils.isNotBlank(key)) {
            for (DeviceDataStatusEnum item : DeviceDataStatusEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    DeviceDataStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
