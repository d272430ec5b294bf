/*
 * Rejects requests whose HTTP method is outside a fixed list with 405 before any handler runs.
 */
package com.valdanix.cloud.ccx.web.interceptor;

import java.util.Arrays;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 请求方法过滤: 只放行常用的 HTTP 方法, 其余(如 TRACE)返回 405.
 */
public class MethodFilterInterceptor implements HandlerInterceptor {

	/**
	 * Compared after uppercasing, so "get" passes while "TRACE" or "CONNECT" is rejected.
	 */
	private static final List<String> ALLOWED_METHODS = Arrays.asList("GET", "POST", "PUT", "DELETE", "PATCH", "HEAD", "OPTIONS");

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		if (!ALLOWED_METHODS.contains(request.getMethod().toUpperCase())) {
			// Returning false after sendError stops the chain, so the handler never sees the
			// request.
			response.sendError(HttpServletResponse.SC_METHOD_NOT_ALLOWED);
			return false;
		}
		return true;
	}
}
