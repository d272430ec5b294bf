package com.valdanix.cloud.device.util;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

import lombok.extern.slf4j.Slf4j;

import org.apache.commons.collections.CollectionUtils;

/**
 * 计算工具类 实现加减乘除四则运算
 */
@Slf4j
public final class Calculator {
    /**
     * 计算默认精确度
     */
    private static final Integer DEF_DIV_SCALE = 2;

    /**
     * 两数相加
     *
     * @param v1   被加数
     * @param v2   加数
     * @return 返回两数之和
     */
    public static Double add(Number v1, Number v2) {
        // If either operand is null the result is null, not zero.
        if (v1 == null || v2 == null) {
            return null;
        }
        // Building from toString keeps decimal text, so 0.1 becomes 0.1 and not its binary
        // expansion. NaN or infinite inputs throw NumberFormatException. The result is converted
        // back to double.
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.add(b2).doubleValue();
    }

    /**
     * 两数相减
     *
     * @param v1   被减数
     * @param v2   减数
     * @return 返回两数差
     */
    public static Double sub(Number v1, Number v2) {
        if (v1 == null || v2 == null) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.subtract(b2).doubleValue();
    }

    /**
     * 两数相乘
     *
     * @param v1   被乘数
     * @param v2   乘数
     * @return 返回两数乘积
     */
    public static Double mul(Number v1, Number v2) {
        if (v1 == null || v2 == null) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.multiply(b2).doubleValue();
    }

    /**
     * 两数相除——提供（相对）精确的除法运算
     *
     * @param v1   被除数
     * @param v2   除数
     * @return 返回两个数的商
     */
    public static Double div(Number v1, Number v2) {
        return div(v1, v2, DEF_DIV_SCALE);
    }

    /**
     * 两数相除——提供（相对）精确的除法运算
     *
     * @param v1    被除数
     * @param v2    除数
     * @param scale 结果精确到小数点位数
     * @return 返回两个数的商
     */
    public static Double div(Number v1, Number v2, Integer scale) {
        // A zero divisor returns null instead of throwing ArithmeticException. Example: div(10, 3)
        // gives 3.33 and div(2, 3) gives 0.67 at the default scale of 2 with HALF_UP.
        if (v1 == null || v2 == null || v2.doubleValue() == 0l) {
            return null;
        }
        BigDecimal b1 = new BigDecimal(v1.toString());
        BigDecimal b2 = new BigDecimal(v2.toString());
        return b1.divide(b2, scale == null ? DEF_DIV_SCALE : scale, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 求列表数值之和
     *
     * @param values 列表
     * @return 返回数值列表之和
     */
    public static Double sum(List<? extends Number> values) {
        // A null or empty list returns null. Null elements are skipped, so a list holding only
        // nulls sums to 0.0.
        if (CollectionUtils.isEmpty(values)) {
            return null;
        }
        BigDecimal sum = new BigDecimal(0);
        for (Number number : values) {
            if (null == number) {
                continue;
            }
            BigDecimal value = new BigDecimal(number.toString());
            sum = sum.add(value);
        }
        return sum.doubleValue();
    }

    /**
     * 求列表数值平均数
     *
     * @param values
     * @return
     */
    public static Double average(List<? extends Number> values) {
        return average(values, DEF_DIV_SCALE);
    }

    /**
     * 求列表数值平均数
     *
     * @param values
     * @param scale  结果精确到小数点位数
     * @return 返回数值列表的平均数
     */
    public static Double average(List<? extends Number> values, Integer scale) {
        if (CollectionUtils.isEmpty(values)) {
            return null;
        }
        BigDecimal sum = new BigDecimal(0);
        // Null elements are left out of both the sum and the divisor. Example: [2, null, 4] gives
        // 6 / 2 = 3.00.
        int count = values.size();
        for (Number number : values) {
            if (null == number) {
                count--;
                continue;
            }
            BigDecimal value = new BigDecimal(number.toString());
            sum = sum.add(value);
        }
        if (count > 0) {
            BigDecimal average = sum.divide(new BigDecimal(count), scale == null ? DEF_DIV_SCALE : scale, RoundingMode.HALF_UP);
            return average.doubleValue();
        }
        return null;
    }
}
