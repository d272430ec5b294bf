/*
 * Constants for calling a remote service (name, timeouts in milliseconds, token header and
 * parameter names), plus a helper that adds the Bearer prefix to a token.
 */
package com.valdanix.cloud.cas.server.ui.support;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

public class CasServerFeignConstants {

	public static final String SERVICE_NAME = "vortex-cas-server";

	public static final int connectTimeoutMillis = 5000;
	public static final int readTimeoutMillis = 60000;

	// 令牌
	public static final String ACCESSTOKEN_HEAD_KEY = "Authorization";
	// 令牌参数名
	public static final String ACCESSTOKEN_PARAM_KEY = "access_token";

	/**
	 * 校正token，需要把Bearer带上
	 * 
	 * @param access_token
	 */
	public static String formatToken(String access_token) {

		String _str = "Bearer ";

		// Null or empty tokens come back unchanged.
		if (StringUtil.isNullOrEmpty(access_token)) {
			return access_token;
		}
		// Matches "Bearer " anywhere in the string, so "Bearer abc" is kept as is, while "abc"
		// becomes "Bearer abc".
		if (access_token.indexOf(_str) > -1) {
			return access_token;
		}
		_str += access_token;

		return _str;
	}

}
