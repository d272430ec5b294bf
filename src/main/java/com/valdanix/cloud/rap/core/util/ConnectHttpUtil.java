package com.valdanix.cloud.rap.core.util;

import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.net.URI;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;
import java.util.stream.Collectors;

import javax.servlet.http.HttpServletRequest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.http.MediaType;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * Calls the cloud services over HTTP with the shared RestTemplate of RestTemplateUtil and returns
 * the reply body as text. callHttpByParameters sends the whole map as JSON in one field named
 * "parameters"; callHttp sends each entry as its own field, or a given text as a JSON body.
 * For GET the fields go in the query string, for POST in a form body.
 */
public class ConnectHttpUtil {

	private ConnectHttpUtil() {
	}

	/**
	 * 以 parameters 字段(JSON)调用服务
	 */
	public static String callHttpByParameters(String url, String method, Map<String, ?> parameters) {
		return call(url, method, Collections.singletonMap("parameters", JsonMapperUtil.toJson(parameters)), null);
	}

	/**
	 * 同 callHttpByParameters，并带上当前请求的登录信息(Cookie、Authorization)
	 */
	public static String callHttpByPermissionAndParameters(String url, String method, Map<String, ?> parameters) {
		HttpHeaders headers = new HttpHeaders();
		if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes) {
			HttpServletRequest request = ((ServletRequestAttributes) RequestContextHolder.getRequestAttributes()).getRequest();
			for (String name : new String[] { HttpHeaders.COOKIE, HttpHeaders.AUTHORIZATION }) {
				if (request.getHeader(name) != null) {
					headers.set(name, request.getHeader(name));
				}
			}
		}
		return call(url, method, Collections.singletonMap("parameters", JsonMapperUtil.toJson(parameters)), headers);
	}

	/**
	 * 每个参数单独作为字段调用服务
	 */
	public static String callHttp(String url, String method, Map<String, ?> parameters) {
		return call(url, method, parameters, null);
	}

	/**
	 * 以 JSON 文本为请求体调用服务
	 */
	public static String callHttp(String url, String method, String json) {
		HttpHeaders headers = new HttpHeaders();
		headers.setContentType(MediaType.APPLICATION_JSON);
		headers.setAccept(RestTemplateUtil.getHeaders().getAccept());
		return RestTemplateUtil.getRestTemplate()
				.exchange(URI.create(url), HttpMethod.resolve(method.toUpperCase()), new HttpEntity<>(json, headers), String.class)
				.getBody();
	}

	/**
	 * 参数转为 URL 查询串，如 {a=1, b=x y} 为 a=1&b=x+y
	 */
	public static String convertMap(Map<String, ?> parameters) {
		if (parameters == null) {
			return "";
		}
		return parameters.entrySet().stream().filter(e -> e.getValue() != null)
				.map(e -> encode(e.getKey()) + "=" + encode(text(e.getValue())))
				.collect(Collectors.joining("&"));
	}

	private static String call(String url, String method, Map<String, ?> parameters, HttpHeaders extra) {
		HttpHeaders headers = new HttpHeaders();
		headers.putAll(RestTemplateUtil.getHeaders());
		if (extra != null) {
			headers.putAll(extra);
		}
		String query = convertMap(parameters);
		if (HttpMethod.GET.matches(method.toUpperCase())) {
			String full = query.isEmpty() ? url : url + (url.contains("?") ? "&" : "?") + query;
			return RestTemplateUtil.getRestTemplate()
					.exchange(URI.create(full), HttpMethod.GET, new HttpEntity<>(headers), String.class).getBody();
		}
		return RestTemplateUtil.getRestTemplate()
				.exchange(URI.create(url), HttpMethod.resolve(method.toUpperCase()), new HttpEntity<>(query, headers), String.class)
				.getBody();
	}

	private static String text(Object value) {
		return value instanceof CharSequence || value instanceof Number || value instanceof Boolean
				? value.toString() : JsonMapperUtil.toJson(value);
	}

	private static String encode(String s) {
		return URLEncoder.encode(s, StandardCharsets.UTF_8);
	}
}
