/*
 * Generates a random verification code of CODE_LENGTH characters through StringUtil.
 */
package com.valdanix.cloud.ccx.util;

/**
 * 网页验证码
 */
public class WebVerifyUtil {

	/** 验证码长度 */
	public static final int CODE_LENGTH = 4;

	/**
	 * 生成随机验证码(字母数字)
	 */
	public static String codeGen() {
		return StringUtil.getRandomString(CODE_LENGTH);
	}
}
