/*
 * Null-tolerant emptiness checks for collections and maps, and a case-insensitive lookup of a
 * string in a list.
 */
package com.valdanix.cloud.ccx.util;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * 集合工具
 */
public class CollectionUtil {

	public static boolean isEmpty(Collection<?> collection) {
		return collection == null || collection.isEmpty();
	}

	public static boolean isEmpty(Map<?, ?> map) {
		return map == null || map.isEmpty();
	}

	public static boolean isNotEmpty(Collection<?> collection) {
		return !isEmpty(collection);
	}

	/**
	 * 列表中是否有与 str 相同的字符串(不区分大小写)
	 */
	public static boolean strInList(String str, List<String> list) {
		// A null str or list gives false. Null items never match, because equalsIgnoreCase(null)
		// is false.
		if (str == null || list == null) {
			return false;
		}
		for (String item : list) {
			if (str.equalsIgnoreCase(item)) {
				return true;
			}
		}
		return false;
	}
}
