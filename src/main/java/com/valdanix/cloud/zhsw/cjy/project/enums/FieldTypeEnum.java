/*
 * Field kinds, numeric or text, each with a code key and a Chinese label. Because of the OBJECT
 * shape, Jackson writes a constant as an object of its key and value, not as its name. The static
 * helpers look up by exact, case-sensitive match and return null when nothing matches.
 */
package com.valdanix.cloud.zhsw.cjy.project.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * 字段类别枚举
 *
 */
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum FieldTypeEnum {
    NUM("num", "数值"),

    TEXT("text", "文本");

    @Getter
    private final String key;

    @Getter
    private final String value;

    public static String getValueByKey(String key) {
        if (StringUtils.isBlank(key)) return null;
        for (FieldTypeEnum e : values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    public static String getKeyByValue(String value) {
        // isEmpty is used instead of isBlank, so a whitespace-only value still scans the
        // constants, matches nothing and returns null.
        if (!StringUtils.isEmpty(value)) {
            for (FieldTypeEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    public static FieldTypeEnum getEnumByKey(String key){
        if (StringUtils.isBlank(key)) return null;
        for (FieldTypeEnum e : values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }
}
