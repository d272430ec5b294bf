/*
 * Pairs the online, offline and failure real-time status keys with display labels, and resolves a
 * label from a key by scanning the constants.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 设备-实时状态 枚举
 */
@Getter
public enum DeviceRealStatusEnum {
    ONLINE("online","在线"),

    OFFLINE("offline","离线"),

    FAILURE("failure","故障");

    private final String key;

    private final String value;

    /**
     * 按key获取value
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null or blank keys return null at once; case is ignored, so "Offline" yields the offline
        // label; unmatched keys return null.
        if (StringUtils.isNotBlank(key)) {
            for (DeviceRealStatusEnum item : DeviceRealStatusEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    DeviceRealStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
