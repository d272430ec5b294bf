/*
 * Finds the client IP by checking the proxy headers in HEADERS order before falling back to the
 * socket address.
 */
package com.valdanix.cloud.ccx.util;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 请求 IP 地址
 */
public class IpAddressUtil {

	private static final String[] HEADERS = {"x-forwarded-for", "Proxy-Client-IP", "WL-Proxy-Client-IP",
			"HTTP_CLIENT_IP", "HTTP_X_FORWARDED_FOR", "X-Real-IP"};

	/**
	 * 客户端 IP: 先取代理头(多级代理时取第一个), 没有再取 remoteAddr
	 */
	public static String getIpAddress(HttpServletRequest request) {
		for (String header : HEADERS) {
			String ip = request.getHeader(header);
			if (StringUtils.isNotBlank(ip) && !"unknown".equalsIgnoreCase(ip)) {
				// A header holding a client and then two proxies, separated by commas, yields the
				// client entry. Blank values and "unknown" are skipped.
				return ip.split(",")[0].trim();
			}
		}
		return request.getRemoteAddr();
	}
}
