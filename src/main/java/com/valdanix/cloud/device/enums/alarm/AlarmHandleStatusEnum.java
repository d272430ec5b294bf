/*
 * Tracks how an alarm has been handled: not yet handled, confirmed, dispatched, or marked as
 * needing no action. getByKey and getByValue do the blank check and the case-insensitive scan.
 * getValueByKey and getKeyByValue delegate to them and read the other field of the constant they
 * find, passing null through. JsonFormat OBJECT makes Jackson write each status as an object with
 * its key and value.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * 告警处理状态枚举
 *
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AlarmHandleStatusEnum {
    UNCONFIRMED("UNCONFIRMED", "未处理"),
    CONFIRMED("CONFIRMED", "已确认"),
    DISPATCHED("DISPATCHED", "已派单"),
    UNNECESSARY("UNNECESSARY", "无需处理");

    private final String key;
    private final String value;

    @Nullable
    public static AlarmHandleStatusEnum getByKey(@Nullable String key) {
        if (StrUtil.isNotBlank(key)) {
            for (AlarmHandleStatusEnum item : AlarmHandleStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key) {
        // Delegating keeps a single matching rule; for example "confirmed" finds CONFIRMED and
        // returns its label, while "" or "DONE" returns null.
        AlarmHandleStatusEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    @Nullable
    public static AlarmHandleStatusEnum getByValue(@Nullable String value) {
        if (StrUtil.isNotBlank(value)) {
            for (AlarmHandleStatusEnum item : AlarmHandleStatusEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value) {
        AlarmHandleStatusEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
