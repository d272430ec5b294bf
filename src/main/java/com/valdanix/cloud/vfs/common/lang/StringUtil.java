package com.valdanix.cloud.vfs.common.lang;

import java.util.Collection;

import org.apache.commons.lang3.StringUtils;

/**
 * 字符串工具类
 */
public class StringUtil {

	/**
	 * null，或 toString 去除首尾空白后为空串时为 true。
	 */
	public static boolean isNullOrEmpty(Object obj) {
		return obj == null || obj.toString().trim().isEmpty();
	}

	/**
	 * 转为去除首尾空白的字符串，null 转为 ""。
	 */
	public static String clean(Object obj) {
		return obj == null ? "" : obj.toString().trim();
	}

	/**
	 * 去除首尾空白，null 仍为 null。
	 */
	public static String trim(String str) {
		return str == null ? null : str.trim();
	}

	/**
	 * 以逗号连接集合元素，例如 [a, b] 得到 "a,b"；null 得到 null。
	 */
	public static String fillComma(Collection<?> values) {
		return values == null ? null : StringUtils.join(values, ",");
	}
}
