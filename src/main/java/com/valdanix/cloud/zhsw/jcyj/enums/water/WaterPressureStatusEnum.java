/*
 * Lists the water pressure states, each with a short key and a display text. Two static lookups
 * convert in either direction, ignoring case. Both return null when the input is blank or matches
 * nothing.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.water;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * With Shape.OBJECT, Jackson writes each constant as an object of its getter properties (key and
 * value) instead of as its bare name.
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@AllArgsConstructor
@Getter
public enum WaterPressureStatusEnum {

    NORMAL("normal", "压力达标"),
    OFFLINE("offline", "离线"),
    ALARM("alarm", "压力报警"),
    FLUCTUATION("fluctuation", "压力波动");

    private final String key;
    private final String value;

    /**
     * Scans values() in order and returns the first match, ignoring case, so "ALARM" and "alarm"
     * both find the ALARM constant.
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        if (StringUtils.isNotBlank(key)) {
            for (WaterPressureStatusEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    /**
     * This is the reverse of getValueByKey and compares the input against each display text.
     */
    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (WaterPressureStatusEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
