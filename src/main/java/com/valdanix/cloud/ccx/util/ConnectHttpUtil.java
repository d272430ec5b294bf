/*
 * Two HTTP helpers. One rebuilds the absolute URL of the current servlet request. The other
 * fetches a URL with HttpURLConnection and writes the response body to a local file.
 */
package com.valdanix.cloud.ccx.util;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * HTTP 连接工具
 */
public class ConnectHttpUtil {

	private static final Logger log = LoggerFactory.getLogger(ConnectHttpUtil.class);

	/**
	 * 当前请求的完整地址: serverUrl + 请求路径 + 查询串; serverUrl 为空时取请求本身的地址.
	 */
	public static String getFullUrl(String serverUrl, HttpServletRequest request) {
		StringBuilder url = new StringBuilder();
		if (StringUtils.isNotBlank(serverUrl)) {
			// One trailing slash is removed so that it does not double with the leading slash of
			// getRequestURI. The URI excludes the query string.
			url.append(StringUtils.removeEnd(serverUrl, "/")).append(request.getRequestURI());
		} else {
			// getRequestURL also lacks the query string, so both branches rely on the append
			// below.
			url.append(request.getRequestURL());
		}
		if (StringUtils.isNotBlank(request.getQueryString())) {
			url.append("?").append(request.getQueryString());
		}
		return url.toString();
	}

	/**
	 * 请求 url, 把返回内容保存到 filePath.
	 *
	 * @param url        地址
	 * @param method     GET/POST
	 * @param parameters 请求体, 可为 null
	 * @param filePath   保存路径
	 */
	public static void callHttpByParameters(String url, String method, String parameters, String filePath) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(url).openConnection();
			conn.setRequestMethod(method);
			conn.setDoInput(true);
			// setDoOutput must be set before getOutputStream. The body is UTF-8 bytes, and no
			// Content-Type header is set.
			if (parameters != null) {
				conn.setDoOutput(true);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(parameters.getBytes(StandardCharsets.UTF_8));
				}
			}
			// getInputStream throws for HTTP error statuses, so only a successful body reaches the
			// file. REPLACE_EXISTING overwrites an existing file at filePath.
			try (InputStream in = conn.getInputStream()) {
				Files.copy(in, new File(filePath).toPath(), StandardCopyOption.REPLACE_EXISTING);
			}
		} catch (Exception e) {
			log.error("download error: " + url, e);
			throw new IllegalStateException("download error: " + url, e);
		} finally {
			if (conn != null) {
				conn.disconnect();
			}
		}
	}
}
