/*
 * Extends commons-lang3 StringUtils so callers reach its static methods through this class. Adds
 * null-safe array membership, stripping of a chosen character, and random digit or alphanumeric
 * strings.
 */
package com.valdanix.cloud.ccx.util;

import java.security.SecureRandom;
import java.util.Random;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具. 常用方法继承自 commons-lang3 的 StringUtils.
 */
public class StringUtil extends StringUtils {

	/**
	 * One SecureRandom instance is shared by all calls and is thread-safe.
	 */
	private static final Random RANDOM = new SecureRandom();
	private static final String DIGITS = "0123456789";
	private static final String LETTERS_DIGITS = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ0123456789";

	/**
	 * 数组中是否有与 str 相等的元素
	 */
	public static boolean contains(String[] array, String str) {
		if (array == null) {
			return false;
		}
		for (String item : array) {
			// Equality is null-safe, so a null str matches a null element.
			if (item == null ? str == null : item.equals(str)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isNullOrEmpty(String str) {
		return str == null || str.isEmpty();
	}

	/**
	 * 去掉首尾的字符 c, 如 trimStringWith("'abc'", '\'') 得到 abc
	 */
	public static String trimStringWith(String str, char c) {
		// strip removes every leading and trailing occurrence but keeps inner ones: c = 'x' turns
		// "xxaxbx" into "axb". A null str stays null.
		return strip(str, String.valueOf(c));
	}

	/**
	 * 指定长度的随机数字串
	 */
	public static String getRandomDigit(int length) {
		return random(length, DIGITS);
	}

	/**
	 * 指定长度的随机字母数字串
	 */
	public static String getRandomString(int length) {
		return random(length, LETTERS_DIGITS);
	}

	private static String random(int length, String chars) {
		// The capacity is clamped because StringBuilder rejects a negative capacity. A negative or
		// zero length gives an empty string.
		StringBuilder sb = new StringBuilder(Math.max(length, 0));
		for (int i = 0; i < length; i++) {
			// Each character is drawn uniformly from the 10 digits or the 62 letters and digits.
			sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
		}
		return sb.toString();
	}
}
