/*
 * Makes HTTP calls whose response bodies are parsed as JSON, and builds the OAuth2 authorization
 * URL with a nested callback. httpRequest writes an optional UTF-8 body, reads the whole response
 * and turns any failure into a logged null, so callers must check for null.
 */
package com.valdanix.cloud.ccx.util;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import net.sf.json.JSONObject;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信接口工具
 */
public class WeixinUtil {

	private static final Logger log = LoggerFactory.getLogger(WeixinUtil.class);

	/** 网页授权(静默)地址 */
	public static final String OAUTH2_AUTHORIZE_URL = "https://open.weixin.qq.com/connect/oauth2/authorize?appid=%s&redirect_uri=%s&response_type=code&scope=snsapi_base&state=STATE#wechat_redirect";

	/**
	 * 发起 https 请求, 返回结果解析为 JSON; 请求或解析失败返回 null.
	 *
	 * @param requestUrl    请求地址
	 * @param requestMethod GET/POST
	 * @param outputStr     请求体, 可为 null
	 */
	public static JSONObject httpRequest(String requestUrl, String requestMethod, String outputStr) {
		HttpURLConnection conn = null;
		try {
			conn = (HttpURLConnection) new URL(requestUrl).openConnection();
			conn.setDoInput(true);
			conn.setUseCaches(false);
			conn.setRequestMethod(requestMethod);
			// Output is only switched on when there is a body, so a request without one sends
			// nothing after the headers.
			if (outputStr != null) {
				conn.setDoOutput(true);
				try (OutputStream out = conn.getOutputStream()) {
					out.write(outputStr.getBytes(StandardCharsets.UTF_8));
				}
			}
			try (InputStream in = conn.getInputStream(); ByteArrayOutputStream buffer = new ByteArrayOutputStream()) {
				in.transferTo(buffer);
				// A non-JSON body makes fromObject throw, which the catch below reports as null,
				// the same as a network failure.
				return JSONObject.fromObject(buffer.toString(StandardCharsets.UTF_8.name()));
			}
		} catch (Exception e) {
			log.error("weixin request error: " + requestUrl, e);
			return null;
		} finally {
			if (conn != null) {
				// Runs on success and failure alike, releasing the connection after the streams
				// are closed.
				conn.disconnect();
			}
		}
	}

	/**
	 * 微信网页授权登录地址: 授权后回到 url, 并以参数 redirect 带回登录后要跳转的地址.
	 */
	public static String getWxuserLoginUrl(String appid, String url, String redirect) {
		String callback = url + (url != null && url.contains("?") ? "&" : "?") + "redirect="
				+ URLEncoder.encode(redirect == null ? "" : redirect, StandardCharsets.UTF_8);
		return String.format(OAUTH2_AUTHORIZE_URL, appid, URLEncoder.encode(callback, StandardCharsets.UTF_8));
	}
}
