/*
 * Holds the minute, hour and day units for how long an alarm condition must last, and turns a unit
 * code plus a count into milliseconds. @JsonFormat with OBJECT shape makes Jackson write each
 * constant as an object of its properties instead of its bare name. Lookups here compare exactly,
 * with case, and return null for blank or unknown input.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import java.util.Objects;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * @description 报警规则报警持续时长单位
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum RuleDurationUnitEnum {

    MINUTE("MINUTE", "分钟"),

    HOUR("HOUR", "小时"),

    DAY("DAY", "天");


    private final String key;

    private final String value;

    public static RuleDurationUnitEnum getByKey(@Nullable String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        for (RuleDurationUnitEnum e : values()) {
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
        for (RuleDurationUnitEnum e : values()) {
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
        for (RuleDurationUnitEnum e : values()) {
            if (e.getValue().equals(value)) {
                return e.getKey();
            }
        }
        return null;
    }

    /**
     * 计算时长毫秒值
     *
     * @param durationUnit   报警持续时长单位
     * @param handleDuration 报警持续时长
     * @return long
     */
    public static long calculateDurationMilliseconds(String durationUnit, Integer handleDuration) {
        // A missing unit or count means no duration, so zero is returned before any lookup.
        if (StrUtil.isBlank(durationUnit) || Objects.isNull(handleDuration)) {
            return 0;
        }

        long handleDurationMilliseconds = 0;

        // An unrecognized code such as "WEEK" or "minute" also yields zero, since getByKey matches
        // case-sensitively.
        RuleDurationUnitEnum ruleDurationUnitEnum = RuleDurationUnitEnum.getByKey(durationUnit);
        if (Objects.isNull(ruleDurationUnitEnum)) {
            return handleDurationMilliseconds;
        }

        switch (ruleDurationUnitEnum) {
            case MINUTE:
                // The cast to long comes before the multiplication, so large counts do not
                // overflow int arithmetic. For example, 30 minutes gives 30 × 60 × 1000 =
                // 1,800,000.
                handleDurationMilliseconds = (long) handleDuration * 60 * 1000;
                break;
            case HOUR:
                handleDurationMilliseconds = (long) handleDuration * 60 * 60 * 1000;
                break;
            case DAY:
                // One day is 86,400,000 ms, so 2 days gives 172,800,000.
                handleDurationMilliseconds = (long) handleDuration * 24 * 60 * 60 * 1000;
                break;
            default:
                break;
        }

        return handleDurationMilliseconds;
    }
}
