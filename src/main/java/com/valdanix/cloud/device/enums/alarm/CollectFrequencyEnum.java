/*
 * Lists the data collection frequencies (realtime, hour and day) with display labels. getByKey and
 * getByValue scan values() case-insensitively, and the string helpers delegate to them, so every
 * lookup returns null for blank or unmatched input.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import lombok.Getter;

import org.springframework.lang.Nullable;

public enum CollectFrequencyEnum {

    /**
     * 实时采集
     */
    REALTIME_COLLECT("realtime", "实时"),

    /**
     * 每小时采集
     */
    HOUR_COLLECT("hour", "小时"),

    /**
     * 每日采集
     */
    DAY_COLLECT("day", "日");

    @Getter
    private final String key;

    @Getter
    private final String value;

    /**
     * Both arguments are literals of the constants, so keys and labels stay fixed at run time.
     */
    CollectFrequencyEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Case is ignored, so "HOUR" resolves to HOUR_COLLECT. Note that the keys ("hour") differ from
     * the constant names (HOUR_COLLECT), so valueOf cannot replace this lookup.
     */
    @Nullable
    public static CollectFrequencyEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (CollectFrequencyEnum item : CollectFrequencyEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        CollectFrequencyEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    /**
     * Finds a constant by its label; blank input short-circuits to null.
     */
    @Nullable
    public static CollectFrequencyEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (CollectFrequencyEnum item : CollectFrequencyEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        CollectFrequencyEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
