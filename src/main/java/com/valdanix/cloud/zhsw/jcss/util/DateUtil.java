/*
 * Static helpers turn a Date, LocalDate or LocalDateTime into text using a pattern the caller
 * supplies.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;

/**
 * 日期按给定格式转文本
 */
public class DateUtil {

    private DateUtil() {
    }

    public static String formatDate(Date date, String pattern) {
        // A new SimpleDateFormat for each call avoids sharing that non-thread-safe class, and it
        // formats in the default time zone.
        return new SimpleDateFormat(pattern).format(date);
    }

    public static String formatLocalDate(LocalDate date, String pattern) {
        return date.format(DateTimeFormatter.ofPattern(pattern));
    }

    public static String formatLocalDateTime(LocalDateTime dateTime, String pattern) {
        return dateTime.format(DateTimeFormatter.ofPattern(pattern));
    }
}
