/*
 * A Spring component that carries every token exchange between this client and the CAS server
 * through the Feign client. Token requests send the configured client id and secret as an HTTP
 * Basic header, together with the caller's parameters, to which the client IP is added when it is
 * absent and not a loopback address. Other calls take a bare access token, add the Bearer prefix,
 * and forward it for user lookup, token check or logout. Token extraction reads from the request's
 * parameters and headers, with parameters checked first for each name.
 */
package com.valdanix.cloud.cas.client.util;

import cn.hutool.extra.servlet.ServletUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.base.Preconditions;
import com.google.common.collect.Lists;
import com.valdanix.cloud.cas.client.config.CasServerConfig;
import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;
import org.springframework.util.Base64Utils;

@Component
public class HttpHelper {

	/**
	 * access_token 头部参数key
	 */
	public static final String ACCESSTOKEN_HEAD_KEY = "Authorization";
	/**
	 * access_token 上送参数key
	 */
	public static final String ACCESSTOKEN_PARAM_KEY = "access_token";
	/**
	 * Third fallback name, checked after Authorization and access_token.
	 */
	public static final String ACCESSTOKEN_PARAM_KEY2 = "token";
	/**
	 * Loopback and unspecified addresses are never added as the ip parameter.
	 */
	public static final List<String> INVALID_IP_LIST = Lists.newArrayList("0.0.0.0", "localhost", "127.0.0.1", "0:0:0:0:0:0:0:1");

	@Autowired
	private CasServerConfig cfg;

	@Autowired
	private ICasServerFeignClient casServerFeignClient;

	/**
	 * The injected current request, used to find the client IP when the parameters carry none.
	 */
	@Autowired
	private HttpServletRequest request;

	public String getAuthorizationFromHead(HttpServletRequest request) {
		String authorization = getValue(request, ACCESSTOKEN_HEAD_KEY);
		String access_token = getValue(request, ACCESSTOKEN_PARAM_KEY);
		String token = getValue(request, ACCESSTOKEN_PARAM_KEY2);
		// Priority is Authorization, then access_token, then token, and the first non-blank value
		// wins.
		String final_token = StringUtils.isNotBlank(authorization) ? authorization : (StringUtils.isNotBlank(access_token) ? access_token : token);

		if (StringUtils.isBlank(final_token)) {
			return null;
		}
		String[] final_token_array = final_token.split(" ");
		// A single part is returned as is; otherwise the second part is kept, so "Bearer abc" →
		// "abc".
		return final_token_array.length == 1 ? final_token_array[0] : final_token_array[1];
	}

	private static String getValue(HttpServletRequest req, String name) {
		String value = req.getParameter(name);
		// The literal text "null" counts as missing, so the header is tried next, and if both are
		// missing the result is null.
		if (StringUtils.isBlank(value) || Objects.equals(value, "null")) {
			value = req.getHeader(name);
		}
		if (StringUtils.isBlank(value) || Objects.equals(value, "null")) {
			value = null;
		}
		return value;
	}

	public RestResultDto getAccessToken(HttpServletResponse response, Map<String, String> parameters) {
		Map<String, Object> token_map = getAuth2Token(parameters);
		// The header holds the whole token map as JSON, not just the access token.
		response.addHeader("ACCESS-TOKEN", JSON.toJSONString(token_map));
		return this.getUser(token_map == null ? null : (String) token_map.get("access_token"));
	}

	public RestResultDto getAccessToken( Map<String, String> parameters) {
		Map<String, Object> token_map = getAuth2Token(parameters);
		// The map is wrapped as a success result whatever its content.
		return RestResultDto.newSuccess(token_map);
	}

	public RestResultDto getUser(String access_token) {
		return casServerFeignClient.getUserByToken("Bearer " + access_token);
	}

	public RestResultDto checkToken(String access_token) {
		return casServerFeignClient.checkToken("Bearer " + access_token);
	}

	private Map<String, Object> getAuth2Token(Map<String, String> parameters) {

		String clientId = cfg.getClientId();
		String clientSecret = cfg.getClientSecret();
		String ip = parameters.get("ip");
		// A caller-supplied ip always wins, and the request is consulted only when it is blank.
		if(StringUtils.isBlank(ip) && Objects.nonNull(request)){
			ip = ServletUtil.getClientIP(request);
			// For a loopback client the map gets no ip entry at all.
			if(StringUtils.isNotBlank(ip) && !INVALID_IP_LIST.contains(ip)){
				parameters.put("ip", ip);
			}
		}
		// A missing client id or secret throws NullPointerException with these messages, after the
		// ip step has already run.
		Preconditions.checkNotNull(clientId, "请配置security.oauth2.client.client-id");
		Preconditions.checkNotNull(clientSecret, "请配置security.oauth2.client.client-secret");

		// The Basic value is the Base64 of "id:secret" in the platform's default charset; id "a"
		// and secret "b" give "a:b" → "YTpi".
		return casServerFeignClient.getAccessToken("Basic " + Base64Utils.encodeToString(clientId.concat(":").concat(clientSecret).getBytes()), parameters);
	}

	/**
	 * 注销登录
	 */
	public RestResultDto<?> logout(String access_token) {
		// The bare token is given the Bearer prefix here, as in getUser and checkToken.
		return casServerFeignClient.logout("Bearer " + access_token);
	}

}
