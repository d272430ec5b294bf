/*
 * Checks strings for decimal numbers by regex and for int values by parsing.
 */
package com.valdanix.cloud.ccx.util;

import java.util.regex.Pattern;

/**
 * 数字工具
 */
public class NumberUtil {

	/**
	 * Takes an optional sign, digits, and an optional fraction with at least one digit, so "1.",
	 * ".5" and "1e3" fail.
	 */
	private static final Pattern NUMBER = Pattern.compile("^[-+]?\\d+(\\.\\d+)?$");

	/**
	 * 是否为数字, 如 "12"、"-1.5"; null 或空串为 false
	 */
	public static boolean isNumber(String str) {
		return str != null && NUMBER.matcher(str).matches();
	}

	/**
	 * 是否为 int 范围内的整数
	 */
	public static boolean isInt(String str) {
		if (str == null) {
			return false;
		}
		try {
			// "2147483648" fails because it overflows int.
			Integer.parseInt(str);
			return true;
		} catch (NumberFormatException e) {
			return false;
		}
	}
}
