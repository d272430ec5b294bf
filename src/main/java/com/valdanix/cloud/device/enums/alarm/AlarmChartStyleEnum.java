/*
 * Lists the alarm chart styles, a single line (STYLE_1) or three lines (STYLE_2), each pairing a
 * key with a display label. The static lookups map a key to its constant, a key to its label and a
 * label to its key. Each does a linear, case-sensitive scan and returns null on blank or unmatched
 * input. With JsonFormat OBJECT, Jackson writes each constant as an object of its key and value.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * 报警图形样式
 *
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AlarmChartStyleEnum {
    STYLE_1("STYLE_1", "单折线"),
    STYLE_2("STYLE_2", "三折线")
    ;

    private final String key;
    private final String value;

    public static AlarmChartStyleEnum getByKey(@Nullable String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        // 遍历枚举类型
        for (AlarmChartStyleEnum e : AlarmChartStyleEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        // 遍历枚举类型
        for (AlarmChartStyleEnum e : AlarmChartStyleEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        if (StrUtil.isBlank(value)) {
            return null;
        }
        // 遍历枚举类型
        for (AlarmChartStyleEnum e : AlarmChartStyleEnum.values()) {
            // Labels must match exactly as written; for example getKeyByValue("三折线") gives
            // "STYLE_2", while any other spelling gives null.
            if (e.getValue().equals(value)) {
                return e.getKey();
            }
        }
        return null;
    }
}
