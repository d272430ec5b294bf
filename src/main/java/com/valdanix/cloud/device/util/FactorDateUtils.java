/*
 * Formats a timestamp to the precision of a factor collection frequency, giving a string for range
 * queries.
 */
package com.valdanix.cloud.device.util;

import com.valdanix.cloud.device.enums.monitor.FactorCollectFrequencyEnum;

import java.util.Date;

import org.joda.time.LocalDateTime;

/**
 * 因子日期格式化查库需要 ：）
 */
public class FactorDateUtils {

    /**
     * 日期数据 范围查询用
     *
     * @param time
     * @param collectFrequency
     * @return
     */
    public static String format(Long time, String collectFrequency) {
        // A null time throws NullPointerException when it is unboxed.
        return format(new Date(time), collectFrequency);
    }

    /**
     * 日期数据 范围查询用
     *
     * @param date
     * @param collectFrequency
     * @return
     */
    public static String format(Date date, String collectFrequency) {
        // Year, month and day frequencies give yyyy, yyyy-MM and yyyy-MM-dd. Any other frequency,
        // or null, gives the full yyyy-MM-dd HH:mm:ss. Joda LocalDateTime uses the default time
        // zone.
        if (FactorCollectFrequencyEnum.YEAR_COLLECT.getKey().equals(collectFrequency)) {
            return new LocalDateTime(date).toString("yyyy");
        } else if (FactorCollectFrequencyEnum.MONTH_COLLECT.getKey().equals(collectFrequency)) {
            return new LocalDateTime(date).toString("yyyy-MM");
        } else if (FactorCollectFrequencyEnum.DAY_COLLECT.getKey().equals(collectFrequency)) {
            return new LocalDateTime(date).toString("yyyy-MM-dd");
        }
        return new LocalDateTime(date).toString("yyyy-MM-dd HH:mm:ss");
    }
}
