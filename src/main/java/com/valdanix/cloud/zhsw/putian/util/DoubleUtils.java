/*
 * Static helpers for formatting, parsing and comparing decimal values. Null input is handled per
 * method: some return "/", some return 0, some return null and some return a zero string, so check
 * each method before swapping one for another. The growth and ratio methods round to 2 places with
 * HALF_UP and return null when the divisor is within 0.000001 of zero.
 */
package com.valdanix.cloud.zhsw.putian.util;

import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 小数点格式化工具类
 */
public class DoubleUtils {

    /**
     * One shared formatter that always gives at least one integer digit and exactly one decimal,
     * so 3 gives "3.0" and 0.25 gives "0.2" under DecimalFormat's default HALF_EVEN rounding.
     */
    private static final DecimalFormat DF = new DecimalFormat("#0.0");

    private static final String COMMA = ".";

    /**
     * 默认0
     */
    private static final double ZERO = 0;


    /**
     * 保留一位小数格式化，null返回"/"
     */
    public static String doubleToString(Double value) {
        if (value == null) {
            return "/";
        }
        // DecimalFormat keeps mutable state and is not thread-safe, so every use of the shared DF
        // instance is serialized on it.
        synchronized (DF) {
            return DF.format(value);
        }
    }

    /**
     * 获取 String 字符串，null返回"/"
     */
    public static String getString(Double value) {
        if (value == null) {
            return "/";
        }
        return String.valueOf(value);
    }


    /**
     * 对Double类型中null值的处理
     */
    public static Double nullToZero(Double value) {
        if (value == null) {
            return ZERO;
        }
        return value;
    }

    /**
     * 将数据进行格式化
     *
     * @param len   保留小数点后len位 不足补0
     */
    public static Double fixNumber(Double value, int len) {
        if (value == null) {
            return null;
        }
        // len 2 builds "#0.00"; len 0 would leave a bare trailing point, so that pattern is
        // replaced with "#0".
        StringBuilder str = new StringBuilder("#0.");
        for (int i = 0; i < len; i++) {
            str.append("0");
        }
        if (len == 0) {
            str = new StringBuilder("#0");
        }
        DecimalFormat df1 = new DecimalFormat(str.toString());
        // Parsing back to double drops the padding, so fixNumber(1.5, 2) returns 1.5 and not 1.50;
        // use fixStringNumber to keep the zeros.
        return Double.parseDouble(df1.format(value));
    }

    /**
     * 将数据进行格式化
     *
     * @param value String value
     * @param len   len
     */
    public static Double fixNumber(String value, int len) {
        // Double.valueOf throws for null or non-numeric text, and this overload does not catch it.
        return fixNumber(Double.valueOf(value), len);
    }

    /**
     * 将数据进行格式化 保留位数不足补0
     */
    public static String fixStringNumber(Double value, int len) {
        if (value == null) {
            // Null is shown as zero padded to len places, for example "0.00" for len 2.
            if (len == 0) {
                return "0";
            }
            StringBuilder str = new StringBuilder("0.");
            for (int i = 0; i < len; i++) {
                str.append("0");
            }
            return str.toString();
        }
        StringBuilder str = new StringBuilder("#0.");
        for (int i = 0; i < len; i++) {
            str.append("0");
        }
        if (len == 0) {
            str = new StringBuilder("#0");
        }
        DecimalFormat df1 = new DecimalFormat(str.toString());
        return df1.format(value);
    }

    /**
     * 将数据进行格式化 保留位数不足补0
     */
    public static String fixStringNumber(String value, int len) {
        try {
            return fixStringNumber(Double.valueOf(value), len);
        } catch (Exception e) {
            // Any parse failure returns "0.00" whatever len is, so len 0 or len 3 still gets two
            // places here.
            return "0.00";
        }
    }

    /**
     * 字符串转double类型
     *
     * @return Double，null时为0.0
     */
    public static Double parseDouble(String string) {
        if (string == null) {
            return 0.0;
        }
        // Only null is mapped to 0.0; non-numeric text still throws NumberFormatException.
        return Double.parseDouble(string);
    }

    /**
     * 获取整数部分的字符串
     */
    public static String getInterger(Double value) {
        // Null gives "null". Large values are written out in full, so 1.0E10 returns "10000000000".
        String str = String.valueOf(value);
        if (str.contains("E")) {
            str = new BigDecimal(str).toPlainString();
        }
        // The part before the point is taken without rounding, so -3.7 gives "-3" and not "-4".
        if (str.indexOf(COMMA) > 0) {
            String[] strs = str.split("\\.");
            return strs[0];
        } else {
            return str;
        }
    }

    /**
     * 判断是否可以转换成Double
     *
     * @return 默认为false
     */
    public static Boolean isDouble(String string) {
        Boolean flag = false;
        try {
            // The parsed value is only used to test whether parsing succeeds; any exception,
            // including one for null input, makes the result false.
            Double.valueOf(Double.parseDouble(string));
            flag = true;
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 判断double的数值是否为0  精度取决于某一常量 （默认为0.000001 为0）
     *
     * @return true 为0
     */
    public static boolean doubleIsZero(double value) {
        double filed = 0.000001;
        // Values whose absolute size is below 0.000001 count as zero, which guards the divisions
        // below against a zero base.
        return Math.abs(value) < filed;
    }

    /**
     * 同比、环比计算，相对于上个周期的增长率，计算结果为小数点后2位
     *
     * @param nowValue 本期数值
     * @param lastValue 上期数值
     */
    public static Double getCompareValue(String nowValue, String lastValue) {
        if (!StrUtil.isEmpty(nowValue) && !StrUtil.isEmpty(lastValue)) {
            double now = Double.parseDouble(nowValue);
            double last = Double.parseDouble(lastValue);
            if (doubleIsZero(last)) {
                return null;
            }
            // Growth relative to the previous value: now 120 and last 100 give 0.2, and now 80
            // gives -0.2.
            double compare = (now - last) / last;
            return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return null;
    }

    /**
     * 同比、环比计算，相对于上个周期的增长率，计算结果为小数点后2位
     *
     * @param nowValue  本期数值
     * @param lastValue 上期数值
     */
    public static Double getCompareValue(Double nowValue, Double lastValue) {
        if (nowValue != null && lastValue != null) {
            if (doubleIsZero(lastValue)) {
                return null;
            }
            double compare = (nowValue - lastValue) / lastValue;
            return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return null;
    }

    /**
     * Plain ratio, not growth: 3 and 4 give 0.75 after rounding to 2 places; null when either
     * value is null or value2 is effectively zero.
     */
    public static Double getTwoValueCompare(Double value1, Double value2) {
        if (value1 != null && value2 != null) {

            if (doubleIsZero(value2)) {
                return null;
            }
            return BigDecimal.valueOf(value1 / value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

        }
        return null;
    }


    /**
     * 同比、环比计算，相对于上个周期的增长率，计算结果为保留小数点后2位
     *
     * @param nowValue  本期数值
     * @param lastValue 上期数值
     */
    public static Double getCompareValue(BigDecimal nowValue, BigDecimal lastValue) {
        if (nowValue != null && lastValue != null) {
            if (doubleIsZero(lastValue.doubleValue())) {
                return null;
            }
            // The work is done in double, so BigDecimal precision is lost before the final
            // rounding.
            double compare = (nowValue.doubleValue() - lastValue.doubleValue()) / lastValue.doubleValue();
            return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
        }
        return null;
    }


}
