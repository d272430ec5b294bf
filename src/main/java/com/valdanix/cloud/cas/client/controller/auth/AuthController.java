/*
 * Exposes the /cas endpoints for login, token refresh and logout, each of which only shapes a
 * parameter map and then hands it to HttpHelper. Every login or refresh endpoint sets grant_type
 * and a loginType key, and some first copy caller fields such as appKey, mobile or dtId into
 * username and password. Endpoints that take the HttpServletResponse use the overload that writes
 * the token map into an ACCESS-TOKEN response header and returns the user looked up with the new
 * access token. The others return the token map itself inside a success result. Login endpoints
 * read a JSON body, while refresh endpoints read request parameters.
 */
package com.valdanix.cloud.cas.client.controller.auth;

import com.valdanix.cloud.cas.client.enums.LoginTypeEnum;
import com.valdanix.cloud.cas.client.util.HttpHelper;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/cas")
public class AuthController  {

	/**
	 * The single helper through which every endpoint reaches the CAS server.
	 */
	@Autowired
	private HttpHelper httpHelper;

	@RequestMapping(
			value = {"/login"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> login(@RequestBody Map<String,String> parameters , HttpServletResponse response) {
		// put replaces any grant_type or loginType the caller sent, so the endpoint alone decides
		// the flow; this needs the bound body map to be mutable.
		parameters.put("grant_type", "password");
		parameters.put("loginType", LoginTypeEnum.VORTEX_USER.getKey());
		// The token goes back in the ACCESS-TOKEN header, and the body holds the user fetched with
		// the new access token.
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = {"/refreshToken"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> refreshToken(@RequestParam Map<String,String> parameters , HttpServletResponse response) {
		parameters.put("grant_type", "refresh_token");
		parameters.put("loginType", LoginTypeEnum.VORTEX_USER.getKey());
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = {"/getTokenFromThirdPartyApp"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> getTokenFromThirdPartyApp(@RequestBody Map<String,String> parameters ) {
		// The app credentials are renamed to username and password; if appKey or appSecret is
		// missing, the forwarded value is null.
		String appKey = parameters.get("appKey");
		String appSecret = parameters.get("appSecret");
		// The original keys are removed so that only the renamed fields are forwarded.
		parameters.remove("appKey");
		parameters.remove("appSecret");
		parameters.put("username", appKey);
		parameters.put("password", appSecret);
		parameters.put("grant_type", "password");
		parameters.put("loginType", LoginTypeEnum.THIRD_PARTY_APP.getKey());
		// No header is written here; the caller gets the raw token map wrapped as a success
		// result.
		return httpHelper.getAccessToken(parameters);
	}

	@RequestMapping(
			value = {"/getTokenFromThirdPartyAppUser"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> getTokenFromThirdPartyAppUser(@RequestBody Map<String,String> parameters ) {
		parameters.put("grant_type", "password");
		// appKey stands in as the password, while username must already be in the body under its
		// own name; appKey itself stays in the map.
		parameters.put("password", parameters.get("appKey"));
		parameters.put("loginType", LoginTypeEnum.THIRD_PARTY_APP_USER.getKey());
		return httpHelper.getAccessToken(parameters);
	}

	@RequestMapping(
			value = {"/refreshTokenFromThirdPartyApp"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> refreshTokenFromThirdPartyApp(@RequestParam Map<String,String> parameters ) {
		// This refresh reads appId rather than the appKey used by getTokenFromThirdPartyApp, so
		// callers must send the field under that name.
		String appId = parameters.get("appId");
		String appSecret = parameters.get("appSecret");
		parameters.remove("appId");
		parameters.remove("appSecret");
		parameters.put("username", appId);
		parameters.put("password", appSecret);
		parameters.put("grant_type", "refresh_token");
		parameters.put("loginType", LoginTypeEnum.THIRD_PARTY_APP.getKey());
		return httpHelper.getAccessToken(parameters);
	}


	@RequestMapping(
			value = {"/loginPortalUser"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> loginPortalUser(@RequestBody Map<String,String> parameters , HttpServletResponse response) {
		// Same flow as login, differing only in the PORTAL_USER login type.
		parameters.put("grant_type", "password");
		parameters.put("loginType", LoginTypeEnum.PORTAL_USER.getKey());
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = {"/refreshTokenPortalUser"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> refreshTokenPortalUser(@RequestParam Map<String,String> parameters , HttpServletResponse response) {
		parameters.put("grant_type", "refresh_token");
		parameters.put("loginType", LoginTypeEnum.PORTAL_USER.getKey());
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = {"/logout"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> logout(HttpServletRequest request) {
		// The token is taken from the Authorization value, then access_token, then token, and its
		// scheme prefix is stripped before the logout call.
		return httpHelper.logout(httpHelper.getAuthorizationFromHead(request));
	}

	@RequestMapping(
			value = {"/loginByDt"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> loginByDt(@RequestBody Map<String,String> parameters ) {
		parameters.put("grant_type", "password");
		// dtId doubles as the password; the original dtId key stays in the map.
		parameters.put("password", parameters.get("dtId"));
		parameters.put("timeStamp", parameters.get("timeStamp"));
		parameters.put("loginType", LoginTypeEnum.Dt_USER.getKey());
		return httpHelper.getAccessToken(parameters);
	}


	@RequestMapping(
			value = {"/loginForToken"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> loginForToken(@RequestBody Map<String,String> parameters , HttpServletResponse response) {
		parameters.put("grant_type", "password");
		parameters.put("loginType", LoginTypeEnum.VORTEX_USER_TOKEN.getKey());
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = {"/loginByMobile"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> loginByMobile(@RequestBody Map<String,String> parameters , HttpServletResponse response) {
		parameters.put("grant_type", "password");
		// mobile becomes username and code becomes password; the original mobile and code keys are
		// still forwarded.
		parameters.put("username", parameters.get("mobile"));
		parameters.put("password", parameters.get("code"));
		parameters.put("loginType", LoginTypeEnum.VORTEX_USER_SMS_CODE.getKey());
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = {"/loginWithVcode"},
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> loginWithVcode(@RequestBody Map<String,String> parameters , HttpServletResponse response) {
		// Any verification-code fields are passed through exactly as the caller named them.
		parameters.put("grant_type", "password");
		parameters.put("loginType", LoginTypeEnum.VORTEX_USER_VCODE.getKey());
		return httpHelper.getAccessToken(response,  parameters);
	}

	@RequestMapping(
			value = "/loginByTenantUser",
			method = {RequestMethod.GET, RequestMethod.POST}
	)
	public RestResultDto<?> loginByTenantUser(@RequestBody Map<String, String> parameters) {
		parameters.put("grant_type", "password");
		parameters.put("loginType", LoginTypeEnum.XMHL_VORTEX_USER_NAME.getKey());
		// The tenant login returns only the token map, with no header and no user lookup.
		return httpHelper.getAccessToken(parameters);
	}
}
