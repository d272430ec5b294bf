package com.valdanix.cloud.ccx.service.token;

import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;

/**
 * Every trailing client varargs may be omitted. BaseClientServiceImpl.getAllClientsIfEmpty is the
 * helper that expands an empty list into the default client names.
 */
public interface ITokenService {
	
	/**
	 * 根据token获取用户id
	 * @param token
	 * @param client
	 * @return
	 */
	public String getUserIdByAccessToken(String token, String... client);

	/**
	 * 根据token获取用户
	 * @param accessToken
	 * @return
	 */
	public UserDTO getUserByAccessToken(String accessToken, String... client);
	
	/**
	 * 根据用户ID获取用户token
	 * @param userId
	 * @param client
	 * @return
	 */
	public String getAccessTokenByUserId(String userId, String... client);

	/**
	 * 根据用户ID获取用户token
	 * @param userId
	 * @param client
	 * @return
	 */
	public TokenDTO getTokenByUserId(String userId, String... client);
	
	/**
	 * 是否合法token
	 * @param accessToken
	 * @return
	 */
	public boolean isValidToken(String accessToken, String... client);
	
	/**
	 * 根据token和用户id判断是否合法
	 * @param accessToken
	 * @param userId
	 * @return
	 */
	public boolean isValidTokenUser(String accessToken, String userId, String... client);
	
	/***
	 * 根据传入的tenantId做验证
	 * @param accessToken
	 * @param tenantId
	 * @param loginId
	 * @return
	 */
	public boolean isValidTokenByTenantId(String accessToken, String tenantId, String loginId, String... client);

	/***
	 * 根据传入的tenantCode做验证
	 * @param accessToken
	 * @param tenantCode
	 * @param loginId
	 * @return
	 */
	public boolean isValidTokenByTenantCode(String accessToken, String tenantCode, String loginId, String... client);
	
	/**
	 * 删除token
	 * @param accessToken
	 */
	public void removeToken(String accessToken, String... client);
	
	/**
	 * 删除token
	 * @param accessToken
	 */
	public void removeTokenOnly(String accessToken, String... client);
	
	/**
	 * 根据用户id删除token
	 * @param userId
	 * @param client
	 */
	public void removeTokenByUserId(String userId, String... client);
	
	/**
	 * 创建token
	 * @param user
	 * @return
	 */
	public TokenDTO createToken(UserDTO user);
	
	/**
	 * 创建或刷新该类型的token
	 * @param user
	 * @return
	 */
	public TokenDTO createOrRefreshToken(UserDTO user, String accessToken);
	
}
