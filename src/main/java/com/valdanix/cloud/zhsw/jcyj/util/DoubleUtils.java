/*
 * Null-tolerant helpers for formatting and rounding Doubles through DecimalFormat patterns,
 * parsing numeric strings, and computing rounded ratios and period-over-period change rates. Null
 * maps to "/" in the plain formatters, to 0.0 in nullToZero and parseDouble, to a zero string in
 * fixStringNumber, and to null in fixNumber and the ratio methods. Divisors within 0.000001 of
 * zero count as zero, so the ratio methods return null instead of dividing.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class DoubleUtils {

	/**
	 * One shared one-decimal pattern; DecimalFormat keeps state while formatting, so
	 * doubleToString formats under a lock on it.
	 */
	private static final  DecimalFormat df = new DecimalFormat("#0.0");

	private static final String COMMA = ".";

    private static final double ZERO = 0.0;

	public static String doubleToString(Double doubleString) {
		if(doubleString==null){
			return "/";
		}
		synchronized (df) {
			// Half-even rounding to one place: 2.25 gives "2.2" and 3 gives "3.0".
			return df.format(doubleString);
		}
	}

	public static String getString(Double doubleString) {
		if(doubleString==null){
			return "/";
		}
		// Full precision is kept, so 0.1 + 0.2 prints as 0.30000000000000004.
		return String.valueOf(doubleString);
	}

    public static Double nullToZero(Double value){
        if(value==null){
            return DoubleUtils.ZERO;
        }
        return value;
    }

    public static Double fixNumber(Double dataT,int len){
	    if(dataT==null){
	        return null;
        }
       StringBuilder format = new StringBuilder("#0.");
        for(int i=0;i<len;i++){
            format.append("0");
        }
        // len 0 rounds to a whole number with pattern "#0".
        if(len==0){
            format = new StringBuilder("#0");
        }

        DecimalFormat df1 = new DecimalFormat(format.toString());

        // Example: fixNumber(3.14159, 2) formats with "#0.00" to "3.14" and parses back to 3.14;
        // DecimalFormat's default half-even rounding turns fixNumber(2.5, 0) into 2.0.
        return Double.parseDouble(df1.format(dataT));
    }

	public static Double fixNumberJudgeNumber(Double dataT,int len,Integer number){
		if(dataT==null){
			return null;
		}
		StringBuilder format = new StringBuilder("#0.");
		for(int i=0;i<len;i++){
			format.append("0");
		}
		if(len==0){
			format = new StringBuilder("#0");
		}

		DecimalFormat df1 = new DecimalFormat(format.toString());
		// The rounded value is tested: fixNumberJudgeNumber(123.456, 1, 100) rounds to 123.5,
		// which exceeds 100, so 0.0 is returned.
		if(Math.abs(Double.parseDouble(df1.format(dataT)))>number){
			return 0D;
		}
		return Double.parseDouble(df1.format(dataT));
	}

	public static Double fixNumber(String dataT,int len){
	    // Null or non-numeric text throws from Double.valueOf.
	    return fixNumber(Double.valueOf(dataT),len);
    }

    public static String fixStringNumber(Double dataT, int len){
        if(dataT==null){
            // A null value yields zeros to len places, e.g. len 2 gives "0.00".
            if(len==0){
                return "0";
            }
            StringBuilder str = new StringBuilder("0.");
            for(int i=0;i<len;i++){
                str.append("0");
            }
            return str.toString();
        }
        StringBuilder format = new StringBuilder("#0.");
        for(int i=0;i<len;i++){
            format.append("0");
        }
        if(len==0){
            format = new StringBuilder("#0");
        }

        DecimalFormat df1 = new DecimalFormat(format.toString());

        // Unlike fixNumber the formatted text is returned as is, keeping trailing zeros: 1.5 with
        // len 2 gives "1.50".
        return df1.format(dataT);
    }

    public static String fixStringNumber(String dataT,int len){
       try {
           return  fixStringNumber(Double.valueOf(dataT),len);
       }catch (Exception e){
           // Any parse failure gives "0.00" whatever len asks for.
           return "0.00";
       }
    }

    public static Double parseDouble(String string) {
        if (string == null) {
            return DoubleUtils.ZERO;
        }
        // Non-numeric text throws NumberFormatException.
        return Double.parseDouble(string);
    }


    /**
     * 获取小数点前的值
     * @param dataT 原始数值
     * @return 小数点前部分的字符串
     */
    public static String getInterger(Double dataT) {
        // Takes the text before the '.' of Double.toString, so 12.7 → "12" and -3.9 → "-3". An
        // exponent form is written out first, so 1.0E7 → "10000000". A null argument returns "null".
        String str=String.valueOf(dataT);
        if(str.indexOf('E')>0) {
            str=BigDecimal.valueOf(dataT).toPlainString();
        }
        if(str.indexOf(COMMA)>0) {
            // split takes a regular expression, hence the escaped dot.
            String[] strs=str.split("\\.");
            return strs[0];
        }else {
            return str;
        }
    }

	public static Boolean isDouble(String dataT) {
		Boolean flag=false;
		try {
			// parseDouble trims spaces and accepts forms such as "1e3", "NaN" and "Infinity", all
			// reported true; null throws and gives false.
			Double result=Double.parseDouble(dataT);
			flag=true;
		}catch (Exception e) {
			flag=false;
		}
		return flag;
	}

    /**
     * 浮点数的阈值判断
     * @param value 待判断的值
     * @return 绝对值小于阈值时返回true
     */
    public static boolean doubleIsZero(double value) {
        double field=0.000001;
        // 5e-7 counts as zero, while 1e-6 does not.
        if (Math.abs(value)<field) {return true;} else
        {return false;}
    }


	 /**
     * 同环比计算
     * @param nowValue 本期值
     * @param lastValue 上期值
     * @return 保留两位小数的变化率，任一值为空或上期值为0时返回null
     */
    public static Double getCompareValue(String nowValue,String lastValue) {
        // StrUtil.isEmpty catches null and ""; a blank string such as " " passes and makes
        // parseDouble throw.
        if(StrUtil.isEmpty(nowValue)) {
            return null;
        }
        if(StrUtil.isEmpty(lastValue)) {
            return null;
        }
        double now=Double.parseDouble(nowValue);
        double last=Double.parseDouble(lastValue);
        if(doubleIsZero(last)) {
            return null;
        }
        // The result is a ratio, not a percentage: now 110 and last 30 give 80 / 30 = 2.666…,
        // rounded HALF_UP to 2.67.
        double compare=(now-last)/(last);
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double getCompareValue(Double nowValue,Double lastValue) {
        if(nowValue==null) {
            return null;
        }
        if(lastValue==null) {
            return null;
        }
        if(doubleIsZero(lastValue)) {
            return null;
        }
        // A NaN or infinite nowValue makes BigDecimal.valueOf throw NumberFormatException.
        double compare=(nowValue-lastValue)/(lastValue);
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double getCompareValue(Integer nowValue,Integer lastValue) {
        if(nowValue==null) {
            return null;
        }
        if(lastValue==null) {
            return null;
        }
        // The Integer widens to double for the zero check, so only 0 itself returns null.
        if(doubleIsZero(lastValue)) {
            return null;
        }
        // Subtraction is in int, then divided as double: now 5 and last 4 give 1 / 4.0 = 0.25.
        double compare=(nowValue-lastValue)/Double.parseDouble(lastValue.toString());
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double getCompareValue(Long nowValue,Long lastValue) {
        if(nowValue==null) {
            return null;
        }
        if(lastValue==null) {
            return null;
        }
        if(doubleIsZero(lastValue)) {
            return null;
        }
        double compare=(nowValue-lastValue)/Double.parseDouble(lastValue.toString());
        return BigDecimal.valueOf(compare).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    /**
     * 计算两个数比值,返回double类型
     * @param value1 被除数
     * @param value2 除数
     */
    public static Double getTwoValueCompare(Double value1,Double value2) {
        if(value1==null) {
            return null;
        }
        if(value2==null) {
            return null;
        }
        if(doubleIsZero(value2)) {
            return null;
        }
        // Example: 1 and 3 give 0.333…, rounded to 0.33.
        return BigDecimal.valueOf(value1/value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static Double getTwoValueCompare(Long value1,Long value2) {
        if(value1==null) {
            return null;
        }
        if(value2==null) {
            return null;
        }
        if(doubleIsZero(value2)) {
            return null;
        }
        // Multiplying by 1d forces floating division: 7 and 2 give 3.5, not 3.
        return BigDecimal.valueOf(value1*1d/value2).setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

}
