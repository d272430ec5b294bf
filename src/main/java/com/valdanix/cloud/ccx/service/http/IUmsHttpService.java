package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.config.TenantThirdLoginInfo;
import com.valdanix.cloud.ccx.model.dto.http.LoginReturnInfoDTO;
import com.valdanix.cloud.ccx.model.dto.http.UmsTokenUserDTO;

/**
 * The getThirdToken overloads go from tenant code or id, to a TenantThirdLoginInfo with optional
 * userId, tenantId and state, to a raw url, app credentials, login name, password, optional nonce
 * and expiry. Both ssoLogin forms are deprecated. loginWithMd5 has tenant-less and tenant-scoped
 * forms.
 */
public interface IUmsHttpService {

	/**
	 * 获取用户登录平台token
	 * @param tenantCode
	 * @return
	 */
	public String getThirdTokenByTenantCode(String tenantCode);

    /**
     * 获取用户登录平台token
     * @param tenantId
     * @return
     */
    public String getThirdTokenByTenantId(String tenantId);

	/**
	 * 获取用户登录平台token
	 * @param loginInfo
	 * @return
	 */
	public String getThirdToken(TenantThirdLoginInfo loginInfo);
	
	/**
	 * 获取用户登录平台token
	 * @param loginInfo
	 * @param userId
	 * @return
	 */
	public String getThirdToken(TenantThirdLoginInfo loginInfo, String userId);
	
	/**
	 * 获取用户登录平台token
	 * @param loginInfo
	 * @param userId
	 * @param tenantId
	 * @return
	 */
	public String getThirdToken(TenantThirdLoginInfo loginInfo, String userId, String tenantId);
	
	/**
	 * 获取用户登录平台token
	 * @param loginInfo
	 * @param userId
	 * @param tenantId
	 * @param state 
	 * @return
	 */
	public String getThirdToken(TenantThirdLoginInfo loginInfo, String userId, String tenantId, String state);
	
	/**
	 * 获取用户登录平台token
	 * @param url 单点登录服务地址，必须以”/login/login-proxy“结尾
	 * @param appId 登录平台系统名称
	 * @param appSecret 登录平台秘钥
	 * @param loginName 登录名
	 * @param password 密码
	 * @param expireTime 有效时间
	 * @return
	 */
	public String getThirdToken(String url, String appId, String appSecret, String loginName, String password, long expireTime);

	/**
	 * 获取用户登录平台token
	 * @param url 单点登录服务地址，必须以”/login/login-proxy“结尾
	 * @param appId 登录平台系统名称
	 * @param appSecret 登录平台秘钥
	 * @param loginName 登录名
	 * @param password 密码
	 * @param nonce 随机串
	 * @param expireTime 有效时间
	 * @return
	 */
	public String getThirdToken(String url, String appId, String appSecret, String loginName, String password, String nonce,
			long expireTime);

	/**
	 * 获取pass平台用户信息
	 * @param userName
	 * @param password
	 * @return
	 */
	UmsTokenUserDTO login(String userName, String password);
	
	/**
	 * 获取pass平台用户信息
	 * @param userName 用户名
	 * @param password 
	 * @return
	 */
	UmsTokenUserDTO loginWithMd5(String userName, String password);

	/**
	 * 获取pass平台用户信息
	 * @param tenantCode
	 * @param userName
	 * @param password
	 * @return
	 */
	UmsTokenUserDTO loginWithMd5(String tenantCode, String userName, String password);
	
	/**
	 * 获取pass平台用户信息
	 * @param userName 用户名
	 * @return
	 */
	@Deprecated
	UmsTokenUserDTO ssoLogin(String userName);

	/**
	 * 获取pass平台用户信息
	 * @param tenantCode
	 * @param token
	 * @return
	 */
	@Deprecated
	UmsTokenUserDTO ssoLogin(String tenantCode, String token);

	/**
	 * Takes a token and returns LoginReturnInfoDTO.
	 */
	LoginReturnInfoDTO getLoginInfo(String token);
}
