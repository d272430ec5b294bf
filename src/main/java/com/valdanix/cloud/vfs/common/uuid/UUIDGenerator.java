package com.valdanix.cloud.vfs.common.uuid;

import java.util.UUID;

/**
 * UUID 生成器
 */
public class UUIDGenerator {

	/**
	 * 32 位小写十六进制、不含 "-" 的随机 UUID。
	 */
	public static String getUUID() {
		return UUID.randomUUID().toString().replace("-", "");
	}
}
