/*
 * Null-tolerant display, rounding and ratio helpers for boxed numbers. Display methods turn null
 * into "/" or a zero string. Compare methods return null when an input is null or the divisor is
 * within 1e-6 of zero. Rounding uses BigDecimal half-up to two or len places.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

/**
 * 
 * @ClassName: DoubleUtils
 * @Description: double
 */
public class DoubleUtils {
    
    /**
     * DecimalFormat is not thread-safe, so this one shared instance is only used inside a
     * synchronized block; it always shows one decimal, e.g. 5 gives "5.0".
     */
    private static final DecimalFormat DF = new DecimalFormat("#0.0");
    
    private static final String COMMA = ".";
    
    private static final double ZERO = 0.0;
    
    public static String doubleToString(Double value) {
        if (value == null) {
            
            return "/";
        }
        
        synchronized (DF) {
            return DF.format(value);
        }
    }
    
    public static String getString(Double value) {
        if (value == null) {
            
            return "/";
        }
        
        return String.valueOf(value);
    }
    
    public static Double nullToZero(Double value) {
        if (value == null) {
            
            return ZERO;
        }
        
        return value;
    }
    
    /**
     * 
     * @Title: fixNumber
     * @Description: 取double小数点后位数
     * @param len
     */
    public static Double fixNumber(Double value, int len) {
        BigDecimal bd;
        // valueOf goes through Double.toString, so 2.675 becomes exactly 2.675 and rounds half-up
        // to 2.68 at len 2; a null value fails on unboxing.
        bd = BigDecimal.valueOf(value);
        bd = bd.setScale(len, BigDecimal.ROUND_HALF_UP);
        return bd.doubleValue();
    }
    
    public static Double fixNumber(String value, int len) {
        return fixNumber(Double.valueOf(value), len);
    }
    
    /**
     * 
     * @Title: fixStringNumber
     * @Description: 取double小数点后位数
     * @return
     */
    public static String fixStringNumber(Double value, int len) {
        // Null yields zero with len places, e.g. "0.00" for len 2.
        if (value == null) {
            if (len == 0) {
                return "0";
            }
            else {
                StringBuilder str = new StringBuilder("0.");
                for (int i = 0; i < len; i++) {
                    str.append("0");
                }
                return str.toString();
            }
        }
        
        StringBuilder format = new StringBuilder("#0.");
        for (int i = 0; i < len; i++) {
            format.append("0");
        }
        // len 0 switches to "#0" so no decimal point is printed.
        if (len == 0) {
            format = new StringBuilder("#0");
        }
        DecimalFormat df1;
        df1 = new DecimalFormat(format.toString());
        // Rounding half-up before formatting fixes the digit count, e.g. 3 with len 2 prints
        // "3.00".
        return df1.format(fixNumber(value, len));
    }
    
    public static String fixStringNumber(String value, int len) {
        try {
            return fixStringNumber(Double.valueOf(value), len);
        }
        catch (Exception e) {
            // Any unparseable or null text returns "0.00", whatever len is.
            return "0.00";
        }
    }
    
    public static Double parseDouble(String string) {
        if (string == null) {
            return Double.valueOf(0);
        }
        else {
            // Null maps to 0.0, but malformed text still throws NumberFormatException.
            return Double.parseDouble(string);
        }
    }
    
    public static String getInterger(Double value) {
        String str = String.valueOf(value);
        if (str.contains("E")) {
            // Scientific text such as "1.0E7" is expanded to plain digits first, so the split
            // below sees a real integer part.
            str = new BigDecimal(str).toPlainString();
        }
        if (str.indexOf(COMMA) > 0) {
            // The dot is escaped because split takes a regex; keeping the part before it truncates
            // toward zero, e.g. -12.75 gives "-12".
            String[] strs = str.split("\\" + COMMA);
            return strs[0];
        }
        else {
            return str;
        }
    }
    
    // 判断一个字符串是否可以转换为Double类型
    public static Boolean isDouble(String string) {
        Boolean flag = false;
        try {
            // parseDouble trims whitespace and accepts forms such as "NaN" or "1e3"; null throws
            // and is caught, giving false.
            Double.valueOf(Double.parseDouble(string));
            flag = true;
        }
        catch (Exception e) {
            flag = false;
        }
        return flag;
    }
    
    // 是否数值0
    public static boolean doubleIsZero(double value) {
        double FIELD_TOLERANCE = 1E-6;
        if (Math.abs(value) < FIELD_TOLERANCE) {
            return true;
        }
        return false;
    }
    
    // 返回百分比的比例
    public static Double getCompareValue(String nowValue, String lastValue) {
        if (StrUtil.isEmpty(nowValue) || StrUtil.isEmpty(lastValue)) {
            return null;
        }
        double now = Double.parseDouble(nowValue);
        double last = Double.parseDouble(lastValue);
        if (doubleIsZero(last)) {
            
            return null;
        }
        // Returns the relative change as a fraction rounded to two places, not a percentage, e.g.
        // now 120 and last 100 gives 0.2; unparseable text throws.
        double compare = (now - last) / last;
        BigDecimal b = BigDecimal.valueOf(compare);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    // 相比
    public static Double getCompareValue(Double nowValue, Double lastValue) {
        if (nowValue == null || lastValue == null) {
            return null;
        }
        if (doubleIsZero(lastValue)) {
            
            return null;
        }
        double compare = (nowValue - lastValue) / lastValue;
        BigDecimal b = BigDecimal.valueOf(compare);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    // 相比
    public static Double getCompareValue(Integer nowValue, Integer lastValue) {
        if (nowValue == null || lastValue == null) {
            return null;
        }
        if (doubleIsZero(lastValue.intValue())) {
            
            return null;
        }
        // Dividing by the value as a double makes the division fractional, e.g. 3 against 2 gives
        // 0.5.
        double compare = (nowValue - lastValue) / Double.parseDouble(lastValue.toString());
        BigDecimal b = BigDecimal.valueOf(compare);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    
    // 相比
    public static Double getCompareValue(Long nowValue, Long lastValue) {
        if (nowValue == null || lastValue == null) {
            return null;
        }
        if (doubleIsZero(lastValue.longValue())) {
            
            return null;
        }
        double compare = (nowValue - lastValue) / Double.parseDouble(lastValue.toString());
        BigDecimal b = BigDecimal.valueOf(compare);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    // 两个值比较
    public static Double getTwoValueCompare(Double value1, Double value2) {
        if (value1 == null || value2 == null) {
            return null;
        }
        if (doubleIsZero(value2.doubleValue())) {
            
            return null;
        }
        // A plain quotient rather than a change, e.g. 1 over 3 gives 0.33.
        double compare = value1 / value2;
        BigDecimal b = BigDecimal.valueOf(compare);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
    
    // 两个值比较
    public static Double getTwoValueCompare(Long value1, Long value2) {
        if (value1 == null || value2 == null) {
            return null;
        }
        if (doubleIsZero(value2.longValue())) {
            
            return null;
        }
        // Multiplying by 1.0 forces floating division, so 7 over 2 gives 3.5 instead of 3.
        double compare = value1*1.0 / value2;
        BigDecimal b = BigDecimal.valueOf(compare);
        return b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }
}
