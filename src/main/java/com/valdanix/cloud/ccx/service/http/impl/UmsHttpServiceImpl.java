/*
 * Client for a unified authentication service and an authentication center, reached through two
 * Feign clients and a URL post helper inherited from BaseHttpServiceImpl. Third-party tokens come
 * either from per-tenant ThirdLoginInfos config, whose overloads narrow down to one four-argument
 * method that posts the login data and signing parameters, or from a form posted to a given URL.
 * Password login reads its token from an ACCESS-TOKEN response header that holds JSON, while SSO
 * login and login info unwrap a RestResultDto. Login and lookup failures are logged and returned
 * as null, but the config-based third-party path throws on a missing config or a failed result.
 */
package com.valdanix.cloud.ccx.service.http.impl;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.config.TenantThirdLoginInfo;
import com.valdanix.cloud.ccx.model.config.ThirdLoginInfos;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.LoginReturnInfoDTO;
import com.valdanix.cloud.ccx.model.dto.http.UmsTokenUserDTO;
import com.valdanix.cloud.ccx.model.dto.http.UserDTO;
import com.valdanix.cloud.ccx.service.http.IUmsHttpService;
import com.valdanix.cloud.ccx.service.http.feign.ICasHttpFeignService;
import com.valdanix.cloud.ccx.service.http.feign.IUmsHttpFeignService;
import com.valdanix.cloud.ccx.util.Md5Util;
import com.valdanix.cloud.ccx.util.StringUtil;

import feign.Response;
import feign.Util;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Collections;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * 对接ums(统一认证)的登录服务. 登录走网关的 /cas/login, token 在响应头 ACCESS-TOKEN 里(JSON);
 * 第三方token走 management 的 loginByThird, 参数按配置原样上送.
 */
@Service
public class UmsHttpServiceImpl extends BaseHttpServiceImpl implements IUmsHttpService {

	@Resource
	private IUmsHttpFeignService umsHttpFeignService;

	@Resource
	private ICasHttpFeignService casHttpFeignService;

	@Resource
	private ThirdLoginInfos thirdLoginInfos;

	@Override
	public String getThirdTokenByTenantCode(String tenantCode) {
		// If no config is found and null comes back, the Assert in the four-argument overload
		// rejects it.
		return getThirdToken(thirdLoginInfos.getConfigByTenantCode(tenantCode));
	}

	@Override
	public String getThirdTokenByTenantId(String tenantId) {
		return getThirdToken(thirdLoginInfos.getConfigByTenantId(tenantId));
	}

	@Override
	public String getThirdToken(TenantThirdLoginInfo loginInfo) {
		return getThirdToken(loginInfo, null);
	}

	@Override
	public String getThirdToken(TenantThirdLoginInfo loginInfo, String userId) {
		return getThirdToken(loginInfo, userId, null);
	}

	@Override
	public String getThirdToken(TenantThirdLoginInfo loginInfo, String userId, String tenantId) {
		return getThirdToken(loginInfo, userId, tenantId, null);
	}

	/**
	 * 登录信息放在请求体, 页面配置的 vtxSignAppKey/vtxSignAppSecret 作为请求参数原样上送.
	 * 未传 tenantId 时用配置的租户.
	 */
	@Override
	public String getThirdToken(TenantThirdLoginInfo loginInfo, String userId, String tenantId, String state) {
		// Assert.notNull throws IllegalArgumentException, whose message
		// GlobalExceptionHandler.getExceptionMsg passes on for display.
		Assert.notNull(loginInfo, "未配置ums第三方登录信息");
		MultiValueMap<String, Object> datas = new LinkedMultiValueMap<>();
		datas.add("account", loginInfo.getAccount());
		datas.add("scope", loginInfo.getScope());
		// Only a tenantId that StringUtil.isNotBlank accepts replaces the configured tenant;
		// otherwise the config's tenant is sent.
		datas.add("tenantId", StringUtil.isNotBlank(tenantId) ? tenantId : loginInfo.getTenantId());
		// userId and state are left out of the body entirely when null, rather than sent empty.
		if (userId != null) {
			datas.add("userId", userId);
		}
		if (state != null) {
			datas.add("state", state);
		}
		// The signing key and secret travel in a separate map, passed to loginByThird as its
		// second argument apart from the login data.
		MultiValueMap<String, Object> params = new LinkedMultiValueMap<>();
		params.add("vtxSignAppKey", loginInfo.getVtxSignAppKey());
		params.add("vtxSignAppSecret", loginInfo.getVtxSignAppSecret());

		RestResultDto<JSONObject> restResultDto = umsHttpFeignService.loginByThird(datas, params);
		Assert.notNull(restResultDto, "获取数据失败");
		// A null result code also fails this check and throws a CcxException with the server's
		// message and CODE_FAILED.
		if (!RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			throw new CcxException(restResultDto.getMsg());
		}
		// A successful response with no data gives null rather than an error; otherwise the token
		// is read from the access_token key.
		return restResultDto.getData() == null ? null : restResultDto.getData().getString("access_token");
	}

	@Override
	public String getThirdToken(String url, String appId, String appSecret, String loginName, String password,
			long expireTime) {
		return getThirdToken(url, appId, appSecret, loginName, password, null, expireTime);
	}

	/**
	 * 参数以表单原样提交到 url(.../login/login-proxy); 失败时返回null.
	 */
	@Override
	public String getThirdToken(String url, String appId, String appSecret, String loginName, String password,
			String nonce, long expireTime) {
		MultiValueMap<String, Object> form = new LinkedMultiValueMap<>();
		form.add("appId", appId);
		form.add("appSecret", appSecret);
		form.add("loginName", loginName);
		form.add("password", password);
		// nonce is only sent when given, and expireTime is always sent.
		if (nonce != null) {
			form.add("nonce", nonce);
		}
		form.add("expireTime", expireTime);
		// Posted with no extra headers. A null response body yields null, and nothing is logged on
		// this path.
		JSONObject data = postByUrlForObject(url, form, Collections.emptyMap(), JSONObject.class);
		return data == null ? null : data.getString("access_token");
	}

	@Override
	public UmsTokenUserDTO login(String userName, String password) {
		return login(null, userName, password);
	}

	@Override
	public UmsTokenUserDTO loginWithMd5(String userName, String password) {
		return loginWithMd5(null, userName, password);
	}

	@Override
	public UmsTokenUserDTO loginWithMd5(String tenantCode, String userName, String password) {
		// The password is hashed with MD5 over its UTF-8 bytes before login. A null password
		// throws here, outside login's try block.
		return login(tenantCode, userName, Md5Util.getMessageDigest(password.getBytes(StandardCharsets.UTF_8)));
	}

	@Override
	public UmsTokenUserDTO ssoLogin(String userName) {
		UserDTO user = new UserDTO();
		user.setUsername(userName);
		return getData(umsHttpFeignService.ssoLogin(user));
	}

	@Override
	public UmsTokenUserDTO ssoLogin(String tenantCode, String token) {
		UserDTO user = new UserDTO();
		user.setTenantCode(tenantCode);
		user.setToken(token);
		return getData(umsHttpFeignService.ssoLogin(user));
	}

	/**
	 * 认证中心按 Bearer token 识别登录人; 失败时返回null.
	 */
	@Override
	public LoginReturnInfoDTO getLoginInfo(String token) {
		// The token is sent as an Authorization-style value, so abc becomes "Bearer abc".
		return getData(casHttpFeignService.getLoginInfo("Bearer " + token));
	}

	/**
	 * 登录失败(结果非成功或无 ACCESS-TOKEN 头)时返回null.
	 */
	private UmsTokenUserDTO login(String tenantCode, String userName, String password) {
		UserDTO user = new UserDTO();
		user.setTenantCode(tenantCode);
		user.setUsername(userName);
		user.setPassword(password);
		// try-with-resources closes the Feign Response on every path, releasing the body stream.
		try (Response response = umsHttpFeignService.login(user)) {
			// The body is read once as UTF-8 text and kept, so it can be parsed and also written
			// to the warning log.
			String body = Util.toString(response.body().asReader(StandardCharsets.UTF_8));
			JSONObject result = JSONObject.parseObject(body);
			Collection<String> token = response.headers().get("ACCESS-TOKEN");
			// Any one condition fails the login. For example, the body {"result":1} or a missing
			// ACCESS-TOKEN header both return null.
			if (result == null || !RestResultDto.RESULT_SUCC.equals(result.getInteger("result"))
					|| CollectionUtils.isEmpty(token)) {
				log.warn("ums login failed: " + body);
				return null;
			}
			// Only the first header value is used, parsed as JSON into UmsTokenUserDTO by field
			// name, for example {"access_token":"x","expires_in":"7200"}.
			return JSONObject.parseObject(token.iterator().next(), UmsTokenUserDTO.class);
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			return null;
		}
	}

	/**
	 * Returns the data only when the result code equals RESULT_SUCC. A null response or a failure
	 * is logged and gives null, and a success with no data also gives null, so callers cannot tell
	 * these cases apart.
	 */
	private <T> T getData(RestResultDto<T> restResultDto) {
		if (restResultDto != null && RestResultDto.RESULT_SUCC.equals(restResultDto.getResult())) {
			return restResultDto.getData();
		}
		log.warn("ums request failed: " + (restResultDto == null ? null : restResultDto.getMsg()));
		return null;
	}
}
