package com.valdanix.cloud.pbgl.util;

import java.util.Calendar;
import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.Interval;

/**
 * 班次时间比较工具
 */
public class DateCompareUtil {

    private DateCompareUtil() {
    }

    /**
     * Keeps only the time of day: the date part is set to 1970-01-01 in the JVM default zone, so
     * shift times of any day compare by their clock time. The argument must not be null.
     */
    public static Calendar clearDate(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return clearDate(calendar);
    }

    /**
     * Changes and returns the given calendar.
     */
    public static Calendar clearDate(Calendar calendar) {
        calendar.set(1970, Calendar.JANUARY, 1);
        return calendar;
    }

    /**
     * An end before the start means the period runs past midnight, so it ends on the next day.
     */
    public static Interval generateInterval(Date startTime, Date endTime) {
        DateTime start = new DateTime(startTime);
        DateTime end = new DateTime(endTime);
        return new Interval(start, end.isBefore(start) ? end.plusDays(1) : end);
    }

    /**
     * Periods that only touch (one ends when the other starts) do not overlap.
     */
    public static boolean overlaps(Interval a, Interval b) {
        return a.overlaps(b);
    }
}
