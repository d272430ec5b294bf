/*
 * Maps the device alarm states, normal and alarm, to display labels in the key-to-label direction
 * only.
 */
package com.valdanix.cloud.device.enums.alarm;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

public enum DeviceAlarmStatusEnum {
    /**
     * 正常
     */
    NORMAL("normal", "正常状态"),
    /**
     * 报警
     */
    ALARM("alarm", "报警状态");

    @Getter
    private final String key;
    @Getter
    private final String value;

    DeviceAlarmStatusEnum(final String key, final String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Case is ignored, so "ALARM" and "alarm" give the same label. Blank or unknown keys give
     * null.
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        if (StringUtils.isNotBlank(key)) {
            for (DeviceAlarmStatusEnum item : DeviceAlarmStatusEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
