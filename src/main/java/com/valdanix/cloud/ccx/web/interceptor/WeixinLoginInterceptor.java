/*
 * Sends visitors without a WeChat user id in their session to the WeChat login URL, passing the
 * full current URL as the return address, and stops the request; otherwise lets it proceed.
 */
package com.valdanix.cloud.ccx.web.interceptor;

import com.valdanix.cloud.ccx.config.CcxApplicationConfig;
import com.valdanix.cloud.ccx.util.ConnectHttpUtil;
import com.valdanix.cloud.ccx.util.SessionUtil;
import com.valdanix.cloud.ccx.util.WeixinUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

public class WeixinLoginInterceptor extends BaseInterceptor {

	@Override
	public boolean doPreHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		// getSession() creates a session when none exists, so a first visit finds no id and is
		// redirected.
		HttpSession session = request.getSession();
		Object userIdObj = SessionUtil.getWxuserId(session);
		if (userIdObj == null) {
			String redirect = ConnectHttpUtil.getFullUrl(CcxApplicationConfig.SERVER_URL, request);
			response.sendRedirect(WeixinUtil.getWxuserLoginUrl(
					CcxApplicationConfig.WEIXIN_MP_APPID, CcxApplicationConfig.WEIXIN_MP_URL, redirect));
			// Returning false stops the handler chain, since the redirect already forms the
			// response.
			return false;
		}
		return true;
	}
}
