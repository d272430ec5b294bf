/*
 * Calls three OAuth endpoints of the WeChat Open Platform: exchanging an authorization code for a
 * token, refreshing a token, and fetching user info. Each method builds a query map, sends a GET
 * to the base url plus a fixed path, and parses the JSON body into a DTO. The shared check then
 * decides whether to return the DTO or null.
 */
package com.valdanix.cloud.sdk.wechat.oplatform;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.wechat.base.BaseResponseDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.oplatform.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.oplatform.UserInfoDTO;
import com.valdanix.cloud.sdk.api.service.IWechatOPlatformService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * 微信开放平台接口实现
 */
@Component
public class WechatOPlatformServiceImpl implements IWechatOPlatformService {

	private static final Logger log = LoggerFactory.getLogger(WechatOPlatformServiceImpl.class);

	/**
	 * Injected HTTP helper that every call here uses to send its GET requests.
	 */
	@Autowired
	private RestTemplateComponent restTemplateComponent;

	/**
	 * 获取access_token
	 */
	@Override
	public AccessTokenDTO getAccessToken(String url, String appid, String secret, String code) {
		Map<String, String> params = Maps.newHashMap();
		params.put("grant_type", "authorization_code");
		params.put("appid", appid);
		params.put("secret", secret);
		params.put("code", code);
		
		final String resp = restTemplateComponent.get(
				url + "/sns/oauth2/access_token", params, String.class, null);
		
		// A blank body skips parsing and yields null, the same result as an error reply, so
		// callers cannot tell the two apart.
		if (StringUtils.isNotBlank(resp)) {
			AccessTokenDTO result  = JSONObject.parseObject(resp, AccessTokenDTO.class);
			boolean check = check(resp, result, false, null);
			if(check){
				return result;
			}
		}
		return null;
	}
	
	/**
	 * 刷新访问口令
	 */
	@Override
	public AccessTokenDTO refreshAccessToken(String url,String appid,String refreshToken){
		// Unlike getAccessToken, no secret is sent here, only appid and the refresh token.
		Map<String, String> params = Maps.newHashMap();
		params.put("grant_type", "refresh_token");
		params.put("appid", appid);
		params.put("refresh_token", refreshToken);
		
		final String resp = restTemplateComponent.get(
				url + "/sns/oauth2/refresh_token", params, String.class,
				null);
		
		if (StringUtils.isNotBlank(resp)) {
			AccessTokenDTO result  = JSONObject.parseObject(resp, AccessTokenDTO.class);
			boolean check = check(resp, result, false, null);
			if(check){
				return result;
			}
		}
		return null;
	}
	
	/**
	 * 拉取用户信息
	 */
	@Override
	public UserInfoDTO userinfo(String url,String openid,String accessToken){
		Map<String, String> params = Maps.newHashMap();
		params.put("openid", openid);
		params.put("access_token", accessToken);
		
		final String resp = restTemplateComponent.get(
				url + "/sns/userinfo", params, String.class,
				null);
		
		if (StringUtils.isNotBlank(resp)) {
			UserInfoDTO result  = JSONObject.parseObject(resp, UserInfoDTO.class);
			boolean check = check(resp, result, false, null);
			if(check){
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns true only when the parsed response has no errcode; every caller in this class passes
	 * throwException false, so a failure is logged and then reported as false.
	 */
	private boolean check(String response, BaseResponseDTO resp,
	    boolean throwException, Set<Integer> ignoreCodes) {

	    boolean flag = true;
	    Integer errcode = resp.getErrcode();
	    // Any present errcode counts as failure, including zero; for example {"errcode":40029}
	    // gives false.
	    if (Objects.nonNull(errcode)) {
	      flag = false;

	      log.error("调用微信开放平台接口异常:{}", response);
	      if (throwException) {
	        // With ignoreCodes null every code throws; a listed code skips the throw but still
	        // returns false.
	        boolean f = ignoreCodes == null || (ignoreCodes != null && !ignoreCodes.contains(errcode));
	        if (f) {
	          throw new VortexException("调用微信开放平台接口异常[" + response + "]");
	        }
	      }
	    }

	    return flag;
	}
}
