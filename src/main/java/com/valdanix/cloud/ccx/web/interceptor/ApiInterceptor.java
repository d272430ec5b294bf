/*
 * Authenticates API requests by access token, then checks that the user's role is permitted for
 * the request URI. A user is resolved in up to three steps: a token lookup, then a system
 * auto-login when forced or when a tenantId is supplied, then, if autoSyncToken is enabled, an
 * auto-login for the current client followed by a second lookup. Any unresolved case throws a
 * CcxException carrying a message code, and success returns true so the request proceeds.
 */
package com.valdanix.cloud.ccx.web.interceptor;

import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.service.common.CcxApplication;
import com.valdanix.cloud.ccx.service.common.InterceptorInitializer;
import com.valdanix.cloud.ccx.service.user.IUserService;
import com.valdanix.cloud.ccx.util.MsgConstants;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.TenantTokenUtil;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Value;

public class ApiInterceptor extends BaseInterceptor {
	/**
	 * Defaults to true when the property is absent.
	 */
	@Value("${ccx.autoSyncToken:true}")
	private Boolean autoSyncToken;
	/**
	 * Defaults to false, so system auto-login then depends on a tenantId being present.
	 */
	@Value("${ccx.forceAutoLogin:false}")
	private Boolean forceAutoLogin;
	@Resource
	private IUserService userService;

	@Override
	public boolean doPreHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
		String token = TenantTokenUtil.getToken(request);
		if(log.isDebugEnabled()){
			log.debug("Enter ApiInterceptor->preHandle, [uri="+request.getRequestURI()+"]");
		}

		// A missing token is rejected before any lookup or login is attempted.
		if(StringUtil.isEmpty(token)){
			throw new CcxException(MsgConstants.EMPTY_TOKEN_CODE, MsgConstants.EMPTY_TOKEN_MSG);
		}

		UserDTO user = tokenService.getUserByAccessToken(token, CcxApplication.getClientNames());
		if (user == null) {
			// The header takes precedence over the request parameter.
			String tenantId = request.getHeader("tenantId");
			if (StringUtil.isBlank(tenantId)) {
				tenantId = request.getParameter("tenantId");
			}
			// When forceAutoLogin is true this call runs even if tenantId is still blank.
			if (Boolean.TRUE.equals(forceAutoLogin) || StringUtil.isNotBlank(tenantId)) {
				user = userService.systemCallAutoLogin(tenantId, token);
			}
		}

		if (user == null && Boolean.TRUE.equals(autoSyncToken)) {
			TokenDTO tokenDTO = userService.autoLogin(token, CcxApplication.getClientName());
			if (tokenDTO != null) {
				// The returned TokenDTO only signals success, and the user is then re-read by the
				// same token, this time for the single current client name.
				user = tokenService.getUserByAccessToken(token, CcxApplication.getClientName());
			}
		}

		if(user == null){
			throw new CcxException(MsgConstants.INVALID_TOKEN_CODE, MsgConstants.INVALID_TOKEN_MSG);
		}

		String uri = request.getRequestURI();
		// The role check runs only once a user has been resolved.
		if(!isRolePermit(uri, user.getRole())){
			throw new CcxException(MsgConstants.PERMISSION_DENIED_CODE, MsgConstants.PERMISSION_DENIED_MSG);
		}

		return true;
	}

	private boolean isRolePermit(String uri, String role){
		return InterceptorInitializer.isRolePermit(uri, role);
	}
}
