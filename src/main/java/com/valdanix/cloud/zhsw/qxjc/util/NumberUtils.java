/*
 * Trims the text and parses it to a double, so " 12.5 " gives 12.5, while null or non-numeric text
 * gives 0.
 */
package com.valdanix.cloud.zhsw.qxjc.util;

/**
 * 数字工具
 */
public class NumberUtils {

    /**
     * 字符串转 double；空值或非数字为 0
     */
    public static double parseDouble(String value) {
        return org.apache.commons.lang3.math.NumberUtils.toDouble(value == null ? null : value.trim());
    }
}
