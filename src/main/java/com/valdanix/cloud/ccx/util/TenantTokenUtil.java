/*
 * Resolves the caller's access token, login user and tenant id from an HTTP request, each step
 * building on the one before: getToken reads the token, getTokenUser resolves it through the token
 * service, and getTenantId prefers the user's tenant before falling back to request values. All
 * methods are static and keep no state of their own.
 */
package com.valdanix.cloud.ccx.util;

import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.service.common.CcxApplication;
import com.valdanix.cloud.ccx.service.token.ITokenService;

import javax.servlet.http.HttpServletRequest;

/**
 * 从请求中取 token、登录用户与租户
 */
public class TenantTokenUtil {

	public static final String ACCESS_TOKEN = "access_token";
	public static final String AUTHORIZATION = "Authorization";
	public static final String TENANT_ID = "tenantId";

	/**
	 * token 依次取自请求头 access_token、参数 access_token、请求头 Authorization(去掉 bearer 前缀)
	 */
	public static String getToken(HttpServletRequest request) {
		String token = request.getHeader(ACCESS_TOKEN);
		if (StringUtil.isBlank(token)) {
			token = request.getParameter(ACCESS_TOKEN);
		}
		if (StringUtil.isBlank(token)) {
			String auth = request.getHeader(AUTHORIZATION);
			if (StringUtil.isNotBlank(auth)) {
				// The regex is case-insensitive and anchored to the start, so "Bearer abc" and
				// "bearer abc" both give "abc"; a header without that prefix is kept whole, only
				// trimmed.
				token = auth.replaceFirst("(?i)^bearer ", "").trim();
			}
		}
		return token;
	}

	/**
	 * 当前请求 token 对应的登录用户, 没有 token 或未登录返回 null
	 */
	public static UserDTO getTokenUser(ITokenService tokenService, HttpServletRequest request) {
		String token = getToken(request);
		if (StringUtil.isBlank(token)) {
			return null;
		}
		// When client names are registered, the lookup is narrowed to them; a null array uses the
		// single-argument lookup instead.
		String[] clients = CcxApplication.getClientNames();
		return clients == null ? tokenService.getUserByAccessToken(token) : tokenService.getUserByAccessToken(token, clients);
	}

	/**
	 * 按用户id取其当前 token 对应的登录用户
	 */
	public static UserDTO getByUserId(ITokenService tokenService, String userId) {
		String token = tokenService.getAccessTokenByUserId(userId);
		// Only null is checked here, unlike getTokenUser, which also rejects a blank token.
		return token == null ? null : tokenService.getUserByAccessToken(token);
	}

	/**
	 * 租户id: 取登录用户的租户, 没有再取请求头或参数 tenantId
	 */
	public static String getTenantId(ITokenService tokenService, HttpServletRequest request) {
		UserDTO user = getTokenUser(tokenService, request);
		String tenantId = user == null ? null : user.getTenantId();
		if (StringUtil.isBlank(tenantId)) {
			tenantId = request.getHeader(TENANT_ID);
		}
		if (StringUtil.isBlank(tenantId)) {
			tenantId = request.getParameter(TENANT_ID);
		}
		// Throws rather than returning null, so callers always receive a non-blank tenant id.
		if (StringUtil.isBlank(tenantId)) {
			throw new CcxException(MsgConstants.EMPTY_TENANT_CODE, MsgConstants.EMPTY_TENANT_MSG);
		}
		return tenantId;
	}
}
