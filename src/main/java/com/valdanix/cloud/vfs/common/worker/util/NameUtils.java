package com.valdanix.cloud.vfs.common.worker.util;

import java.util.Objects;

/**
 * 按名称分配槽位
 */
public class NameUtils {

	/**
	 * 由名称的 hashCode 算出 [0, count) 内的槽位，同一名称总落在同一槽位；null 为 0。
	 */
	public static int calcSeed(String name, int count) {
		return Math.floorMod(Objects.hashCode(name), count);
	}
}
