/*
 * Field data types, numeric or text, each with a key and a Chinese label; Jackson writes a
 * constant as an object of its properties rather than as its name. Static lookups resolve a key to
 * its label or constant and a label to its key, and return null when nothing matches.
 */
package com.valdanix.cloud.zhsw.cjy.task.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

/**
 * <p>Description: [字段类型枚举]</p>
 */
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
@Getter
@AllArgsConstructor
public enum FieldTypeEnum {
    /**
     * 数字
     */
    NUM("num", "数值"),
    /**
     * 文本
     */
    TEXT("text", "文本"),
    ;

    /**
     * key
     */
    private final String key;

    /**
     * 描述
     */
    private final String value;

    /**
     * 根据key获取描述
     *
     * @param key key
     * @return 对象
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        for (FieldTypeEnum e : FieldTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e.getValue();
            }
        }
        return null;
    }

    /**
     * 根据value获取key
     *
     * @param value value
     * @return key
     */
    public static String getKeyByValue(String value) {
        // Unlike the key lookups, this guard rejects only null or empty input, so a whitespace
        // label enters the loop, matches nothing and still returns null.
        if (!StringUtils.isEmpty(value)) {
            for (FieldTypeEnum e : FieldTypeEnum.values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    /**
     * 根据key获取枚举
     *
     * @param key key
     * @return 枚举，未找到返回null
     */
    public static FieldTypeEnum getEnumByKey(String key) {
        if (StringUtils.isBlank(key)) {
            return null;
        }
        // The match is exact and case-sensitive: "num" finds NUM, while "NUM" gives null.
        for (FieldTypeEnum e : FieldTypeEnum.values()) {
            if (e.getKey().equals(key)) {
                return e;
            }
        }
        return null;
    }
}
