/*
 * Splits alarm durations into hour bands: four six-hour bands covering 0 to 24 and one open-ended
 * band from 24 upward. Each constant carries a lowercase key, a label, its bounds in hours and the
 * unit. The lookups by key or label ignore case and return null for blank or unknown input. None
 * of them places a number into a band.
 */
package com.valdanix.cloud.device.enums.alarm;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 报警时长范围枚举
 *
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AlarmDurationRangeEnum implements Serializable {
    /**
     * Adjacent bands share an edge (6, 12, 18, 24), so whether, say, exactly 6 hours lands in ONE
     * or TWO depends on how the caller compares it against min and max.
     */
    ONE("one", "0h-6h", 0, 6, "h"),
    TWO("two", "6h-12h", 6, 12, "h"),
    THREE("three", "12h-18h", 12, 18, "h"),
    FOUR("four", "18h-24h", 18, 24, "h"),
    /**
     * max is null here, so code that reads the upper bound must check for null before unboxing it,
     * or it throws NullPointerException.
     */
    FIVE("five", "24h以上", 24, null, "h"),
    ;

    private final String key;
    private final String value;
    /**
     * 最小值
     */
    private final Integer min;
    /**
     * 最大值，为空表示无上限
     */
    private final Integer max;
    /**
     * 统一单位为：小时
     */
    private final String unit;

    @Nullable
    public static AlarmDurationRangeEnum getEnumByKey(@Nullable String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmDurationRangeEnum item : AlarmDurationRangeEnum.values()) {
                // The comparison ignores case, so "ONE" and "one" both return ONE.
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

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
