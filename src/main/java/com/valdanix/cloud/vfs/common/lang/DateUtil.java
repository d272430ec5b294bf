/*
 * Formats and parses java.util.Date values through commons-lang3, with one default pattern and a
 * fixed list of patterns tried on parse.
 */
package com.valdanix.cloud.vfs.common.lang;

import java.text.ParseException;
import java.util.Date;

import org.apache.commons.lang3.time.DateFormatUtils;
import org.apache.commons.lang3.time.DateUtils;

/**
 * 日期工具类
 */
public class DateUtil {

	/**
	 * Used by format(Date) and tried first by parse(String).
	 */
	public static final String DEFAULT_PATTERN = "yyyy-MM-dd HH:mm:ss";

	/**
	 * parse(String) 依次尝试的格式
	 */
	private static final String[] PARSE_PATTERNS = { DEFAULT_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd",
			"yyyy/MM/dd HH:mm:ss", "yyyy/MM/dd HH:mm", "yyyy/MM/dd" };

	/**
	 * 按 yyyy-MM-dd HH:mm:ss 格式化；null 返回 null。
	 */
	public static String format(Date date) {
		return format(date, DEFAULT_PATTERN);
	}

	public static String format(Date date, String pattern) {
		// The pattern is applied with the JVM default time zone and locale.
		return date == null ? null : DateFormatUtils.format(date, pattern);
	}

	/**
	 * 依次按 PARSE_PATTERNS 解析，都不匹配时抛出 ParseException。
	 */
	public static Date parse(String str) throws ParseException {
		// Strict mode rejects out-of-range fields, such as day 30 in February, and the whole
		// string must match; "2020-01-01 10:00" fails the first pattern and matches the second. A
		// null str throws.
		return DateUtils.parseDateStrictly(str, PARSE_PATTERNS);
	}

	public static Date parse(String str, String pattern) throws ParseException {
		return DateUtils.parseDateStrictly(str, pattern);
	}

	public static Date addDays(Date date, int amount) {
		// Returns a new Date and leaves the argument unchanged; a negative amount moves backwards.
		return DateUtils.addDays(date, amount);
	}
}
