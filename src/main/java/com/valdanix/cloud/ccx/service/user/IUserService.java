/*
 * Declares the user login and logout contract: login by tenant code and login id, by user id, or
 * from an already resolved UserDTO, plus SSO login, token auto-login and logout by user, token or
 * session. The loginWithFailTimes overloads return a RestResultDto, or take an HttpSession and a
 * code and return nothing. MAX_FAIL_TIMES is an interface constant of 2 and is implicitly public
 * static final.
 */
package com.valdanix.cloud.ccx.service.user;

import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.CcxHttpDTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;

import javax.servlet.http.HttpSession;

public interface IUserService {
	public static final int MAX_FAIL_TIMES = 2;

    public UserDTO systemCallAutoLogin(String tenantId, String secretToken);

	public TokenDTO login(String tenantCode, String loginId, String password, String client) throws CcxException;
	
	public RestResultDto<CcxHttpDTO> loginWithFailTimes(String tenantCode, String loginId, String password, String client);

    public RestResultDto<CcxHttpDTO> ssoLogin(String tenantCode, String loginId, String client);

	public RestResultDto<CcxHttpDTO> loginWithFailTimes(UserDTO user, String client);
	
	public void loginWithFailTimes(HttpSession session, String tenantCode, String loginId, String password, String code, String client) throws CcxException;
	
	public TokenDTO login(String userId, String password, String client) throws CcxException;

	public TokenDTO autoLogin(String accessToken, String client) throws CcxException;
	
	public void logout(String userId, String client);
	
	public void logoutByToken(String token, String client);

	public void logout(HttpSession session);
}
