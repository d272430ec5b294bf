/*
 * Describes five alarm duration buckets in hours, each with a lookup key, a display label, a lower
 * bound min and an upper bound max. It offers static case-insensitive lookups between key, label
 * and constant. Because of the OBJECT JSON shape, Jackson writes each constant as an object of its
 * getter fields rather than as its name.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 报警时长范围枚举
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@Getter
@AllArgsConstructor
public enum AlarmDurationRangeEnum implements Serializable {
    ONE("one", "0h-6h", 0, 6, "h"),
    TWO("two", "6h-12h", 6, 12, "h"),
    THREE("three", "12h-18h", 12, 18, "h"),
    FOUR("four", "18h-24h", 18, 24, "h"),
    /**
     * max is null here, marking the open-ended top bucket of 24 hours and more, so any code that
     * reads max must handle null.
     */
    FIVE("five", "24h以上", 24, null, "h");

    private final String key;
    private final String value;
    private final Integer min;
    private final Integer max;
    private final String unit;

    /**
     * 获取枚举对象:通过key
     *
     * @param key 键
     * @return 枚举
     */
    @Nullable
    public static AlarmDurationRangeEnum getEnumByKey(@Nullable String key) {
        // A blank or null key skips the scan and returns null; otherwise the first constant whose
        // key matches ignoring case is returned, so "TWO" finds TWO.
        if (StringUtils.isNotBlank(key)) {
            for (AlarmDurationRangeEnum item : AlarmDurationRangeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * 获取value值:通过key
     *
     * @param key 键
     * @return 值
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmDurationRangeEnum item : AlarmDurationRangeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    /**
     * 获取key键:通过value
     *
     * @param value 值
     * @return 键
     */
    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (AlarmDurationRangeEnum item : AlarmDurationRangeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
