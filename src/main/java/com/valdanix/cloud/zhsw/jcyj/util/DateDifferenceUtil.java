/*
 * Measures the time between two Dates in whole minutes, hours or days, rounding any partial unit
 * up. The plain methods return the absolute difference; the signed variants keep the sign of end
 * minus start. A day is a fixed 86,400,000 ms, so results count elapsed 24-hour spans rather than
 * calendar dates.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import java.util.Date;

public class DateDifferenceUtil {

    /**
     * 毫秒数常量
     */
    private static final long MILLIS_PER_MINUTE = 60 * 1000L;
    /**
     * One hour is 3,600,000 ms and one day 86,400,000 ms.
     */
    private static final long MILLIS_PER_HOUR = 60 * MILLIS_PER_MINUTE;
    private static final long MILLIS_PER_DAY = 24 * MILLIS_PER_HOUR;

    /**
     * 计算两个日期之间的时间差（天数，向上取整）
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 向上取整后的天数
     * @throws IllegalArgumentException 如果任一参数为null
     */
    public static long getDaysDifferenceCeil(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        
        // Argument order does not matter here. Adding the divisor minus one before integer
        // division rounds up: 25 hours is 90,000,000 ms, giving 176,399,999 / 86,400,000 = 2,
        // while exactly 24 hours gives 1 and equal dates give 0.
        long diffMillis = Math.abs(endMillis - startMillis);
        
        // 向上取整：( diffMillis + MILLIS_PER_DAY - 1 ) / MILLIS_PER_DAY
        return (diffMillis + MILLIS_PER_DAY - 1) / MILLIS_PER_DAY;
    }

    /**
     * 计算两个日期之间的时间差（分钟，向上取整）
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 向上取整后的分钟数
     * @throws IllegalArgumentException 如果任一参数为null
     */
    public static long getMinutesDifferenceCeil(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        
        // Example: 90 seconds is 90,000 ms, so (90,000 + 59,999) / 60,000 = 2; even 1 ms counts as
        // one minute.
        long diffMillis = Math.abs(endMillis - startMillis);
        
        // 向上取整：( diffMillis + MILLIS_PER_MINUTE - 1 ) / MILLIS_PER_MINUTE
        return (diffMillis + MILLIS_PER_MINUTE - 1) / MILLIS_PER_MINUTE;
    }

    /**
     * 计算两个日期之间的时间差（小时，向上取整）
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 向上取整后的小时数
     * @throws IllegalArgumentException 如果任一参数为null
     */
    public static long getHoursDifferenceCeil(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        
        // Example: 61 minutes is 3,660,000 ms, so (3,660,000 + 3,599,999) / 3,600,000 = 2.
        long diffMillis = Math.abs(endMillis - startMillis);
        
        // 向上取整：( diffMillis + MILLIS_PER_HOUR - 1 ) / MILLIS_PER_HOUR
        return (diffMillis + MILLIS_PER_HOUR - 1) / MILLIS_PER_HOUR;
    }

    /**
     * 带符号的日期时间差计算（天数，向上取整）
     * 结果为(endTime - startTime)，绝对值向上取整后保留符号
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 向上取整后的差值（有符号）
     * @throws IllegalArgumentException 如果任一参数为null
     */
    public static long getSignedDaysDifferenceCeil(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        // The magnitude is rounded before the sign is restored because Java division truncates
        // toward zero: applying the round-up formula directly to -90,000 ms in minutes would give
        // (-90,000 + 59,999) / 60,000 = 0 instead of -2.
        long diffMillis = endMillis - startMillis;

        // 计算绝对值的天数（向上取整），然后根据符号决定正负
        long absDays = (Math.abs(diffMillis) + MILLIS_PER_DAY - 1) / MILLIS_PER_DAY;
        // End 25 hours before start gives -2, the mirror of +2.
        return diffMillis >= 0 ? absDays : -absDays;
    }
    
    /**
     * 带符号的日期时间差计算（分钟，向上取整）
     * 结果为(endTime - startTime)，绝对值向上取整后保留符号
     * @param startTime 开始时间
     * @param endTime 结束时间
     * @return 向上取整后的差值（有符号）
     * @throws IllegalArgumentException 如果任一参数为null
     */
    public static long getSignedMinutesDifferenceCeil(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        long diffMillis = endMillis - startMillis;

        // 计算绝对值的分钟数（向上取整），然后根据符号决定正负
        long absMinutes = (Math.abs(diffMillis) + MILLIS_PER_MINUTE - 1) / MILLIS_PER_MINUTE;
        // Example: end 90 seconds before start gives diffMillis -90,000, absMinutes 2, result -2.
        return diffMillis >= 0 ? absMinutes : -absMinutes;
    }

    /**
     * 使用Math.ceil()方法计算时间差（天数，向上取整）
     * 注意：由于double类型精度问题，建议使用上述整数运算方法
     */
    public static long getDaysDifferenceCeilByMath(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        
        long diffMillis = Math.abs(endMillis - startMillis);
        
        // 转换为double进行除法运算，然后使用Math.ceil()
        double daysDouble = (double) diffMillis / MILLIS_PER_DAY;
        // Example: 36 hours is 129,600,000 ms, 1.5 days as a double, ceil 2, matching the integer
        // form.
        return (long) Math.ceil(daysDouble);
    }
    
    /**
     * 使用Math.ceil()方法计算时间差（分钟，向上取整）
     * 注意：由于double类型精度问题，建议使用上述整数运算方法
     */
    public static long getMinutesDifferenceCeilByMath(Date startTime, Date endTime) {
        if (startTime == null || endTime == null) {
            throw new IllegalArgumentException("时间参数不能为null");
        }
        
        long startMillis = startTime.getTime();
        long endMillis = endTime.getTime();
        
        long diffMillis = Math.abs(endMillis - startMillis);
        
        // 转换为double进行除法运算，然后使用Math.ceil()
        double minutesDouble = (double) diffMillis / MILLIS_PER_MINUTE;
        // Example: 90,000 ms / 60,000 = 1.5, ceil 2.
        return (long) Math.ceil(minutesDouble);
    }

}
