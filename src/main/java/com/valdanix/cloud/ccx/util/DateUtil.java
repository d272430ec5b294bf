/*
 * Date helpers over SimpleDateFormat and Calendar that use the JVM default time zone and locale.
 */
package com.valdanix.cloud.ccx.util;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * 日期工具
 */
public class DateUtil {

	/**
	 * 按格式输出日期, 如 formatDate(date, "yyyyMM")
	 */
	public static String formatDate(Date date, String pattern) {
		if (date == null) {
			return null;
		}
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe.
		return new SimpleDateFormat(pattern).format(date);
	}

	/**
	 * 日期加减, field 为 Calendar 的字段常量, 如 13 = Calendar.SECOND
	 */
	public static Date add(Date date, int field, int amount) {
		// A null date throws NullPointerException in setTime. Calendar clamps the day when needed,
		// so adding one month to January 31 gives the last day of February.
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(date);
		calendar.add(field, amount);
		return calendar.getTime();
	}

	public static Date addMonthsToDate(Date date, int months) {
		return add(date, Calendar.MONTH, months);
	}

	/**
	 * 当前日期, 格式 yyyyMMdd
	 */
	public static String getCurrentDateWithoutSlash() {
		return formatDate(new Date(), "yyyyMMdd");
	}

	/**
	 * 当前时间
	 */
	public static Date getDate() {
		return new Date();
	}
}
