/*
 * Gives the lowercase hex MD5 of raw bytes, where EncryptUtil.MD5 uppercases.
 */
package com.valdanix.cloud.ccx.util;

import org.apache.commons.codec.digest.DigestUtils;

/**
 * MD5 摘要
 */
public class Md5Util {

	/**
	 * MD5 摘要的小写十六进制串
	 */
	public static String getMessageDigest(byte[] buffer) {
		return DigestUtils.md5Hex(buffer);
	}
}
