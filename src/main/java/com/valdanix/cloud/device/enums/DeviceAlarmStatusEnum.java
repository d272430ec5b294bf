/*
 * Pairs each device alarm status key with a display label, and resolves a label from a key by
 * scanning the constants.
 */
package com.valdanix.cloud.device.enums;

import lombok.Getter;
import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 设备-报警状态 枚举
 */
@Getter
public enum DeviceAlarmStatusEnum {
    NORMAL("normal", "正常状态"),

    ALARM("alarm", "报警状态");

    private final String key;

    private final String value;

    /**
     * 按key获取value
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Null or blank keys return null at once; matching ignores case, so "ALARM" finds the
        // alarm label, and unknown keys also return null.
        if (StringUtils.isNotBlank(key)) {
            for (DeviceAlarmStatusEnum item : DeviceAlarmStatusEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    DeviceAlarmStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
