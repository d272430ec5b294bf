/*
 * Names the two ways a sudden change is measured, by a fixed amount or by a percentage, each with
 * a stable key and a display label. The three static lookups scan values() in declaration order
 * and return the first exact, case-sensitive match. Blank or unknown input gives null. JsonFormat
 * OBJECT makes Jackson write each constant as an object of its properties, not as its name.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.StrUtil;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.springframework.lang.Nullable;

/**
 * 突变类型枚举
 *
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum AbruptTypeEnum {
    NUMBER("NUMBER", "固定值"),
    /**
     * The label is the percent sign itself, so getKeyByValue("%") returns "PERCENT".
     */
    PERCENT("PERCENT", "%"),
    ;

    private final String key;
    private final String value;

    public static AbruptTypeEnum getByKey(@Nullable String key) {
        if (StrUtil.isBlank(key)) {
            return null;
        }
        // 遍历枚举类型
        for (AbruptTypeEnum e : AbruptTypeEnum.values()) {
            // key is known to be non-blank here and every constant's key is non-null, so equals
            // cannot throw.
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
        for (AbruptTypeEnum e : AbruptTypeEnum.values()) {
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
        for (AbruptTypeEnum e : AbruptTypeEnum.values()) {
            if (e.getValue().equals(value)) {
                return e.getKey();
            }
        }
        return null;
    }
}
