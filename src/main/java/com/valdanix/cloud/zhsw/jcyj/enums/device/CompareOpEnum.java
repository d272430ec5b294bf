/*
 * Defines threshold comparison operators, each carrying a symbol key, a label, a description
 * template, a validate function and an apply function. validate checks a parameter array and
 * returns an error message, or an empty string when the parameters fit; apply then tests a value
 * against those parameters, returning a Boolean or throwing when the count is wrong. getByKey and
 * getByValue look up operators case-insensitively, and the two convenience methods convert between
 * key and label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.device;

import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 比较符枚举
 */
@AllArgsConstructor
@Getter
public enum CompareOpEnum {
    /**
     * 等于
     */
    EQ("=", "等于", "等于%s", params -> {
        // Validation reports problems as text instead of throwing: a null or empty array, or any
        // length other than one, gives 参数长度异常, and "" means valid.
        if (ArrayUtil.isEmpty(params) || params.length != 1) {
            return "参数长度异常";
        }
        return "";
    }, (value, params) -> {
        // apply checks only the length, so a null array throws NullPointerException here rather
        // than the length error.
        if (params.length != 1) {
            throw new RuntimeException("params length illegal");
        }
        // Equality uses an absolute tolerance of 0.0000001, so 1.00000005 equals 1.0 while
        // 1.0000002 does not.
        return Math.abs(value - params[0]) < 0.0000001d;
    }),
    /**
     * 小于
     */
    LT("<", "小于", "小于%s", params -> {
        if (ArrayUtil.isEmpty(params) || params.length != 1) {
            return "参数长度异常";
        }
        return "";
    }, (value, params) -> {
        if (params.length != 1) {
            throw new RuntimeException("params length illegal");
        }
        return value < params[0];
    }),
    /**
     * 小于等于
     */
    LE("<=", "小于等于", "小于等于%s", params -> {
        if (ArrayUtil.isEmpty(params) || params.length != 1) {
            return "参数长度异常";
        }
        return "";
    }, (value, params) -> {
        if (params.length != 1) {
            throw new RuntimeException("params length illegal");
        }
        return value <= params[0];
    }),
    /**
     * 大于
     */
    GT(">", "大于", "大于%s", params -> {
        if (ArrayUtil.isEmpty(params) || params.length != 1) {
            return "参数长度异常";
        }
        return "";
    }, (value, params) -> {
        if (params.length != 1) {
            throw new RuntimeException("params length illegal");
        }
        return value > params[0];
    }),
    /**
     * 大于等于
     */
    GE(">=", "大于等于", "大于等于%s", params -> {
        if (ArrayUtil.isEmpty(params) || params.length != 1) {
            return "参数长度异常";
        }
        return "";
    }, (value, params) -> {
        if (params.length != 1) {
            throw new RuntimeException("params length illegal");
        }
        return value >= params[0];
    }),
    /**
     * 区间
     */
    BETWEEN("between", "介于", "介于%s,%s", params -> {
        if (ArrayUtil.isEmpty(params) || params.length != 2) {
            return "参数长度异常";
        } else if (params[0] >= params[1]) {
            return "第一位参数必须小于第二位参数";
        }
        return "";
    }, (value, params) -> {
        if (params.length != 2) {
            throw new RuntimeException("params length illegal");
        }
        // The range is half-open: with params [1, 5], the value 1 matches and 5 does not.
        return value >= params[0] && value < params[1];
    });

    /**
     * 比较符key
     */
    private final String key;
    /**
     * 比较符value
     */
    private final String value;
    /**
     * 比较符描述
     */
    private final String description;
    /**
     * 校验方法
     */
    private final Function<Double[], String> validate;
    /**
     * 执行方法
     */
    private final BiFunction<Double, Double[], Boolean> apply;

    public static CompareOpEnum getByKey(String key) {
        // Lombok's @AllArgsConstructor takes arguments in field order (key, value, description,
        // validate, apply), matching each constant's argument list, and @Getter supplies the
        // getKey and getValue used here. A blank key returns null; ">=" returns GE.
        if (StrUtil.isNotBlank(key)) {
            for (CompareOpEnum item : CompareOpEnum.values()) {
                if (StrUtil.equalsIgnoreCase(key, item.getKey())) {
                    return item;
                }
            }
        }

        return null;
    }

    public static String getValueByKey(String key) {
        CompareOpEnum item = getByKey(key);
        return item == null ? null : item.getValue();
    }

    public static CompareOpEnum getByValue(String value) {
        if (StrUtil.isNotBlank(value)) {
            for (CompareOpEnum item : CompareOpEnum.values()) {
                if (StrUtil.equalsIgnoreCase(value, item.getValue())) {
                    return item;
                }
            }
        }

        return null;
    }

    public static String getKeyByValue(String value) {
        CompareOpEnum item = getByValue(value);
        return item == null ? null : item.getKey();
    }
}
