/*
 * Defines minute and hour units for how long an automatic control trigger condition must hold. It
 * has case-insensitive code and label lookups and an instance method that converts a count in the
 * constant's own unit to milliseconds.
 */
package com.valdanix.cloud.device.enums.auto;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description 自动控制触发持续时长单位
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AutoControlTriggerDurationUnitEnum {

    /**
     * 分钟
     */
    MINUTE("MINUTE", "分钟"),

    /**
     * 小时
     */
    HOUR("HOUR", "小时");

    private final String key;

    private final String value;

    public static AutoControlTriggerDurationUnitEnum getByKey(String key) {
        for (AutoControlTriggerDurationUnitEnum e : values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        for (AutoControlTriggerDurationUnitEnum e : values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e.value;
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        for (AutoControlTriggerDurationUnitEnum e : values()) {
            if (e.value.equalsIgnoreCase(value)) {
                return e.key;
            }
        }
        return null;
    }

    /**
     * handleDuration must be non-null, since the cast unboxes it. With HOUR and a count of 90, the
     * result is 90 × 3,600,000 = 324,000,000, computed in long so it does not overflow int.
     */
    public long calculateDurationMilliseconds(Integer handleDuration) {
        long handleDurationMilliseconds = 0;
        switch (this) {
            case MINUTE:
                handleDurationMilliseconds = (long) handleDuration * 60 * 1000;
                break;
            case HOUR:
                handleDurationMilliseconds = (long) handleDuration * 60 * 60 * 1000;
                break;
            // Only reached by a constant without its own case, which leaves the result at zero.
            default:
                break;
        }
        return handleDurationMilliseconds;
    }
}
