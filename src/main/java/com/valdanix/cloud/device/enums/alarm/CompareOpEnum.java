/*
 * Defines the threshold comparison operators. Each constant bundles a symbol key, a label, a
 * description template, a validate function and an apply function. validate returns an error
 * message for a bad parameter array, or an empty string when the array is acceptable. apply tests
 * a value against the parameters and throws a RuntimeException when their count is wrong. Calling
 * validate before apply lets a caller report bad parameters as text instead of catching that
 * exception.
 */
package com.valdanix.cloud.device.enums.alarm;

import cn.hutool.core.util.ArrayUtil;
import cn.hutool.core.util.StrUtil;

import java.util.function.BiFunction;
import java.util.function.Function;

import lombok.Getter;

public enum CompareOpEnum {

    /**
     * 等于
     */
    EQ("=", "等于",
            "等于%s",
            params -> ArrayUtil.isEmpty(params) || params.length != 1 ? "参数长度异常" : "",
            (value, params) -> {
                // Only the length is checked here. A null array, null element or null value fails
                // with NullPointerException during unboxing or the length read, while validate
                // reports a null array as a message.
                if (params.length != 1) {
                    throw new RuntimeException("params length illegal");
                }
                // Equality uses a tolerance of 1e-7 instead of ==. With a threshold of 3, the
                // value 3.00000001 differs by 1e-8 and counts as equal, while 3.000001 differs by
                // 1e-6 and does not.
                return Math.abs(value - params[0]) < 0.0000001;
            }),

    /**
     * 小于
     */
    LT("<", "小于",
            "小于%s",
            params -> ArrayUtil.isEmpty(params) || params.length != 1 ? "参数长度异常" : "",
            (value, params) -> {
                if (params.length != 1) {
                    throw new RuntimeException("params length illegal");
                }
                return value < params[0];
            }),

    /**
     * 小于等于
     */
    LE("<=", "小于等于",
            "小于等于%s",
            params -> ArrayUtil.isEmpty(params) || params.length != 1 ? "参数长度异常" : "",
            (value, params) -> {
                if (params.length != 1) {
                    throw new RuntimeException("params length illegal");
                }
                return value <= params[0];
            }),

    /**
     * 大于
     */
    GT(">", "大于",
            "大于%s",
            params -> ArrayUtil.isEmpty(params) || params.length != 1 ? "参数长度异常" : "",
            (value, params) -> {
                if (params.length != 1) {
                    throw new RuntimeException("params length illegal");
                }
                return value > params[0];
            }),

    /**
     * 大于等于
     */
    GE(">=", "大于等于",
            "大于等于%s",
            params -> ArrayUtil.isEmpty(params) || params.length != 1 ? "参数长度异常" : "",
            (value, params) -> {
                if (params.length != 1) {
                    throw new RuntimeException("params length illegal");
                }
                return value >= params[0];
            }),

    /**
     * 介于
     */
    BETWEEN("between", "介于",
            "介于%s,%s",
            params -> {
                // Null, empty and wrong-length arrays all return the same length message before
                // the bounds are compared.
                if (ArrayUtil.isEmpty(params) || params.length != 2) {
                    return "参数长度异常";
                } else if (params[0] >= params[1]) {
                    return "第一位参数必须小于第二位参数";
                }
                return "";
            },
            (value, params) -> {
                if (params.length != 2) {
                    throw new RuntimeException("params length illegal");
                }
                // The range is half-open: with params [10, 20], the value 10 matches and the value
                // 20 does not.
                return value >= params[0] && value < params[1];
            });

    @Getter
    private final String key;

    @Getter
    private final String value;

    /**
     * Holds one %s placeholder per parameter: two for BETWEEN and one for every other operator.
     */
    @Getter
    private final String description;

    /**
     * An empty string means the parameters are valid, so callers must test for emptiness, not for
     * null.
     */
    @Getter
    private final Function<Double[], String> validate;

    /**
     * Returns whether the value satisfies the operator; the parameter count must match what
     * validate accepts.
     */
    @Getter
    private final BiFunction<Double, Double[], Boolean> apply;

    CompareOpEnum(final String key, final String value, final String description,
                  final Function<Double[], String> validate,
                  final BiFunction<Double, Double[], Boolean> apply) {
        this.key = key;
        this.value = value;
        this.description = description;
        this.validate = validate;
        this.apply = apply;
    }

    /**
     * Matches the symbol key ignoring case, so "BETWEEN" resolves like "between". Blank input
     * returns null.
     */
    public static CompareOpEnum getByKey(String key) {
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

    /**
     * Finds an operator by its label, case-insensitively, and returns null for blank or unknown
     * labels.
     */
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
