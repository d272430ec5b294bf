/*
 * Time granularities for alarm trend statistics. Each constant pairs a lowercase key and a Chinese
 * label with two renderings of a time bucket: a percent-token format string and a Java-style date
 * pattern. Each constant also carries a Hutool DateField that names the calendar unit of one step.
 * The static getters scan values() in order and compare case-sensitively. They return null for a
 * blank argument or for no match.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import cn.hutool.core.date.DateField;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 报警趋势时间维度
 */
@AllArgsConstructor
public enum AlarmTrendDimensionEnum {

    /**
     * The format writes a literal ":00" for minutes, while the pattern has an mm field, so the two
     * give the same text only when the minute is zero.
     */
    HOUR("hour", "小时", "%Y-%m-%d %H:00", DateField.HOUR, "yyyy-MM-dd HH:mm"),
    DAY("day", "日", "%Y-%m-%d", DateField.DAY_OF_MONTH, "yyyy-MM-dd"),
    MONTH("month", "月", "%Y-%m", DateField.MONTH, "yyyy-MM"),
    YEAR("year", "年", "%Y", DateField.YEAR, "yyyy");

    @Getter
    private final String key;
    @Getter
    private final String value;
    @Getter
    private final String format;
    @Getter
    private final DateField dateField;
    @Getter
    private final String pattern;

    /**
     * An exact match is needed: "day" returns DAY, but "Day" or " day" returns null.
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
     * A key of "month" yields DateField.MONTH, the unit for one step at that granularity.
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
     * This matches the Chinese label, so "日" returns "day", and an unknown label returns null.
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

}
