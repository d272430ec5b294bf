/*
 * Null-tolerant helpers for formatting, rounding, parsing and comparing numbers, mostly built on
 * DecimalFormat patterns of the form "#0.00…" and on BigDecimal half-up rounding to two places.
 * Null inputs map to "/", 0, zero-filled text or null depending on the method, and near-zero
 * divisors are caught with a 1e-6 tolerance so ratio methods return null instead of Infinity or
 * NaN.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DoubleUtils {
    /**
     * DecimalFormat is not thread-safe, so this shared instance is only used inside a synchronized
     * block.
     */
    private final static DecimalFormat DF = new DecimalFormat("#0.0");
    private final static String COMMA = ".";
    private final static double ZERO = 0.0;

    public static String doubleToString(Double value){
        if(value == null){
            return "/";
        }
        synchronized (DF) {
            // The pattern gives one decimal with the format's default half-even rounding, e.g.
            // 3.14159 becomes "3.1" and 5 becomes "5.0".
            return DF.format(value);
        }
    }

    public static String getString(Double value){
        if(value == null){
            return "/";
        }
        return String.valueOf(value);
    }

    public static Double nullToZero(Double value){
        if(value == null){
            return 0.0;
        }
        return value;
    }

    /**
     * @param len   保留多少位小数
     */
    public static Double fixNumber(Double value, int len) {
        if (value == null) {
            return null;
        }
        // Example with len 2: pattern "#0.00" formats 3.14159 as "3.14", which is parsed back to
        // 3.14; len 0 switches to "#0" so no decimal point is printed.
        StringBuilder format = new StringBuilder("#0.");
        for (int i = 0; i < len; i++) {
            format.append("0");
        }
        if (len == 0) {
            format = new StringBuilder("#0");
        }
        DecimalFormat df1 = new DecimalFormat(format.toString());
        return Double.parseDouble(df1.format(value));
    }


    /**
     * @param value  数字
     * @param len    保留多少位小数
     * @param number 超出值为0
     * @return 数值
     */
    public static Double fixNumberJudgeNumber(Double value, int len, Integer number) {
        //1.判断是否为空
        if (value == null) {
            return null;
        }
        //2.拼装小数位数
        StringBuilder format = new StringBuilder("#0.");
        // Same pattern building as fixNumber; afterwards a rounded value whose magnitude exceeds
        // number becomes 0.0, e.g. 123.456 with len 1 and number 100 rounds to 123.5 and yields
        // 0.0; a null number fails on unboxing.
        for (int i = 0; i < len; i++) {
            format.append("0");
        }
        if (len == 0) {
            format = new StringBuilder("#0");
        }
        //3.取值
        DecimalFormat df1 = new DecimalFormat(format.toString());
        //4.判断是否在大小范围内
        return Math.abs(Double.parseDouble(df1.format(value))) > number ? 0 : Double.parseDouble(df1.format(value));

    }


    /**
     * @param len   保留多少位小数
     */
    public static Double fixNumber(String value, int len) {
        // A null or non-numeric string throws from Double.valueOf before any rounding.
        return fixNumber(Double.valueOf(value), len);
    }

    /**
     * @param len   保留多少位小数
     */
    public static String fixStringNumber(Double value, int len) {
        if (value == null) {
            // Null gives zero text padded to len decimals, e.g. len 2 gives "0.00", matching the
            // width of formatted values.
            if (len == 0) {
                return "0";
            }
            StringBuilder str = new StringBuilder("0.");
            for (int i = 0; i < len; i++) {
                str.append("0");
            }
            return str.toString();
        }

        StringBuilder format = new StringBuilder("#0.");
        for (int i = 0; i < len; i++) {
            format.append("0");
        }
        if (len == 0) {
            format = new StringBuilder("#0");
        }
        DecimalFormat df1 = new DecimalFormat(format.toString());
        // Unlike fixNumber the text is returned directly, so trailing zeros stay: 2.5 with len 2
        // gives "2.50".
        return df1.format(value);
    }

    /**
     * @param len   保留多少位小数
     */
    public static String fixStringNumber(String value, int len) {
        try {
            return fixStringNumber(Double.valueOf(value), len);
        } catch (Exception e) {
            // Any parse failure, a null string included, gives "0.00" whatever len is.
            return "0.00";
        }
    }

    /**
     * 将string类型转换为double类型
     */
    public static Double parseDouble(String string) {
        if (string == null) {
            // Only null maps to 0; empty or non-numeric text still throws NumberFormatException.
            return 0D;
        }
        return Double.parseDouble(string);
    }


    /**
     * 获取小数点取整
     */
    public static String getInterger(Double value) {
        // Cuts the text at the point, truncating toward zero: -2.7 gives "-2", 1.0E10 gives
        // "10000000000", null gives "null", NaN stays "NaN".
        String str = String.valueOf(value);
        // Very large or very small magnitudes print in scientific notation, which is expanded
        // first so the split below sees a plain decimal.
        if (str.contains("E")) {
            str = new BigDecimal(str).toPlainString();
        }
        if (str.indexOf(COMMA) > 0) {
            String[] strs = str.split("\\.");
            return strs[0];
        }
        return str;
    }


    public static Boolean isDouble(String string) {
        Boolean flag = false;
        try {
            // Anything Double.parseDouble accepts counts, including "NaN", "Infinity" and
            // surrounding whitespace; null throws and so gives false.
            Double.valueOf(Double.parseDouble(string));
            flag = true;
        } catch (Exception e) {
            flag = false;
        }
        return flag;
    }

    /**
     * 判断Double类型是否为0
     */
    public static boolean doubleIsZero(double value) {
        double field = 0.000001;
        // Values within 1e-6 of zero count as zero, e.g. 0.0000005 does but 0.00001 does not.
        if (Math.abs(value) < field) {
            return true;
        }
        return false;
    }


    /***
    * @description 计算两个数值的同比值，nowValue本年数值，lastValue：去年数值
    */
    public static Double getCompareValue(String nowValue, String lastValue) {
        if (StrUtil.isEmpty(nowValue) || StrUtil.isEmpty(lastValue)) {
            return null;
        }
        double now = Double.parseDouble(nowValue);
        double last = Double.parseDouble(lastValue);

        if (DoubleUtils.doubleIsZero(last)) {
            return null;
        }

        // Example: now "120", last "100" gives 0.2; now "1", last "3" gives -0.666…, rounded
        // half-up to -0.67.
        double compare = (now - last) / last;

        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /***
     * @description 计算两个数值的同比值，nowValue本年数值，lastValue：去年数值
     */
    public static Double getCompareValue(Double nowValue, Double lastValue) {
        if (nowValue == null || lastValue == null) {
            return null;
        }

        //去年为0则返回空
        if (DoubleUtils.doubleIsZero(lastValue)) {
            return null;
        }
        //同比公式：(本年- 去年)/ 去年
        double compare = (nowValue - lastValue) / lastValue;
        //类型转换
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /***
     * @description 计算两个数值的同比值，nowValue本年数值，lastValue：去年数值
     */
    public static Double getCompareValue(Integer nowValue, Integer lastValue) {
        // The difference is computed in int arithmetic first; only the division by lastValue is
        // done in double.
        if (nowValue == null || lastValue == null) {
            return null;
        }
        //去年为0则返回空
        if (DoubleUtils.doubleIsZero(lastValue)) {
            return null;
        }
        //同比公式：(本年- 去年)/ 去年
        double compare = (nowValue - lastValue) / Double.parseDouble(lastValue.toString());
        //类型转换
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /***
     * @description 计算两个数值的同比值，nowValue本年数值，lastValue：去年数值
     */
    public static Double getCompareValue(Long nowValue, Long lastValue) {
        // As in the Integer version, the subtraction happens in long arithmetic and only the
        // division is in double.
        if (nowValue == null || lastValue == null) {
            return null;
        }

        //去年为0则返回空
        if (DoubleUtils.doubleIsZero(lastValue)) {
            return null;
        }
        //同比公式：(本年- 去年)/ 去年
        double compare = (nowValue - lastValue) / Double.parseDouble(lastValue.toString());
        //类型转换
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    /***
    * @description 两个数值的除法的商，value1/value2
    */
    public static Double getTwoValueCompare(Double value1, Double value2){
        if (value1 == null || value2 == null) {
            return null;
        }

        //除数为0则返回空
        if (DoubleUtils.doubleIsZero(value2)) {
            return null;
        }
        // Example: 10.0 and 4.0 give 2.5; 1.0 and 3.0 give 0.33.
        return BigDecimal.valueOf(value1/value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /***
     * @description 两个数值的除法的商，value1/value2
     */
    public  static Double getTwoValueCompare(Long value1, Long value2){
        if (value1 == null || value2 == null) {
            return null;
        }

        //除数为0则返回空
        if (DoubleUtils.doubleIsZero(value2)) {
            return null;
        }
        // Multiplying by 1.0 forces floating division, so 1 and 3 give 0.33 rather than 0.
        return BigDecimal.valueOf(value1*1.0/value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();

    }

}
