/*
 * Computes an MD5 hex digest of a string through Spring's DigestUtils.
 */
package com.valdanix.cloud.vfs.common.digest;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

/**
 * MD5 摘要
 */
public class MD5 {

	/**
	 * UTF-8 字节的 MD5，32 位小写十六进制。
	 */
	public static String getMD5(String str) {
		// A null str throws NullPointerException at getBytes.
		return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
	}
}
