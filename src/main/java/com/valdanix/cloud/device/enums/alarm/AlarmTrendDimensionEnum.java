/*
 * Describes the time granularities for alarm trends. Each constant carries a key and label, a
 * percent-token period format, a Hutool DateField unit and a yyyy-style pattern for the same
 * granularity. The format and pattern are kept as separate strings, so a new constant needs both
 * to print a bucket the same way. All lookups match the key exactly and return null for blank or
 * unknown input.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.date.DateField;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public enum AlarmTrendDimensionEnum {
    /**
     * 小时维度
     */
    HOUR("hour", "小时", "%Y-%m-%d %H:00",
            DateField.HOUR,  "yyyy-MM-dd HH:mm"),

    /**
     * 日维度
     */
    DAY("day", "日", "%Y-%m-%d",
            DateField.DAY_OF_MONTH, "yyyy-MM-dd"),

    /**
     * 月维度
     */
    MONTH("month", "月", "%Y-%m",
            DateField.MONTH, "yyyy-MM"),

    /**
     * 年维度
     */
    YEAR("year", "年", "%Y",
            DateField.YEAR, "yyyy");

    @Getter
    private final String key;

    @Getter
    private final String value;

    /**
     * 查询用时间周期格式化
     */
    @Getter
    private final String format;

    /**
     * hutool 时间间隔单位
     */
    @Getter
    private final DateField dateField;

    /**
     * 时间格式化
     */
    @Getter
    private final String pattern;

    /**
     * The key must match exactly: "day" gives DAY, while "Day" or "DAY" give null.
     */
    public static AlarmTrendDimensionEnum getByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e;
                }
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Returns the percent-token format, for example "%Y-%m" for "month", or null for an unknown
     * key.
     */
    public static String getFormatByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getFormat();
                }
            }
        }
        return null;
    }

    /**
     * Returns the yyyy-style pattern, for example "yyyy" for "year". A null result must be checked
     * before it is used to build a formatter.
     */
    public static String getPatternByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getPattern();
                }
            }
        }
        return null;
    }

    /**
     * Returns the Hutool unit for the granularity, for example DateField.DAY_OF_MONTH for "day",
     * or null for a blank or unknown key.
     */
    public static DateField getDateFieldByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (AlarmTrendDimensionEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getDateField();
                }
            }
        }
        return null;
    }

    /**
     * Labels are distinct across the four constants, so a match is unambiguous.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (AlarmTrendDimensionEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    AlarmTrendDimensionEnum(final String key, final String value, final String format,
                            final DateField dateField, final String pattern) {
        this.key = key;
        this.value = value;
        this.format = format;
        this.dateField = dateField;
        this.pattern = pattern;
    }

}
