/*
 * Implements the shared login, token and logout flow for user services, leaving the credential
 * lookup to subclasses through four abstract methods. Each login path first asks a subclass for a
 * UserDTO. It then uses the token service to drop or reuse any token held for that user and
 * client, and issues a new or refreshed one. The user-parameter service keeps a failed-login count
 * per user and client; the fail-counting paths read it, increment it on a bad password and reset
 * it to zero on success. The session-based variant also checks a verification code kept in the
 * HttpSession, and on success writes the token and user identifiers into that session, which
 * logout(HttpSession) later clears.
 */
package com.valdanix.cloud.ccx.service.user;

import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.CcxHttpDTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.service.common.CcxApplication;
import com.valdanix.cloud.ccx.service.token.ITokenService;
import com.valdanix.cloud.ccx.service.token.IUserParamService;
import com.valdanix.cloud.ccx.util.MsgConstants;
import com.valdanix.cloud.ccx.util.StringUtil;

import javax.servlet.http.HttpSession;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

/**
 * Subclasses decide how a user is found and may return null for no user; the fail-counting paths
 * also read a null password on a returned user as a wrong password.
 */
public abstract class AbstractUserServiceImpl implements IUserService {
    private static final Logger log = LoggerFactory.getLogger(AbstractUserServiceImpl.class);

    /**
     * Holds issued tokens keyed by user and client; every token lookup, creation and removal in
     * this class goes through it.
     */
    @Autowired
    @Qualifier("TokenServiceRedisImpl")
    private ITokenService tokenService;

    /**
     * Stores the failed-login count per user and client, read through getLoginFailTimes and
     * written after each fail-counting login attempt.
     */
    @Autowired
    @Qualifier("UserParamServiceRedisImpl")
    private IUserParamService userParamService;

    public UserDTO systemCallAutoLogin(String tenantId, String secretToken) {
        return null;
    }

    /**
     * Replaces the injected token service; the user-parameter service has no such setter.
     */
    public void setTokenService(ITokenService tokenService) {
        this.tokenService = tokenService;
    }

    /**
     * Reuses an existing token: if the token service already holds an access token for this user
     * and client, the stored TokenDTO is returned unchanged. Only when none exists is the client
     * set on the user and a new token created. A null user becomes an invalid-password exception,
     * and no fail count is touched.
     */
    @Override
    public TokenDTO login(String tenantCode, String loginId, String password, String client) throws CcxException {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->login, [client=" + client + ", tenantCode=" + tenantCode + ", loginId=" + loginId + "]");
        }
        UserDTO user = loginByCondition(tenantCode, loginId, password);
        if (user == null) {
            throw new CcxException(MsgConstants.INVALID_PASSWORD_CODE, MsgConstants.INVALID_PASSWORD_MSG);
        } else {
            String accessToken = tokenService.getAccessTokenByUserId(user.getId(), client);
            if (accessToken == null) {
                user.setClient(client);
                return tokenService.createToken(user);
            } else {
                return tokenService.getTokenByUserId(user.getId(), client);
            }
        }
    }

    @Override
    public RestResultDto<CcxHttpDTO> loginWithFailTimes(String tenantCode, String loginId, String password, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->loginWithFailTimes, [tenantCode=" + tenantCode + ", loginId=" + loginId + ", client=" + client + "]");
        }
        // The dto is filled even on failure so the caller always gets a body, with loginFailTimes
        // set to the count read before this attempt.
        CcxHttpDTO dto = new CcxHttpDTO();
        UserDTO user = null;
        String msg = null;
        // A lookup exception is logged and its message kept, so it replaces the default text in
        // the failure response instead of propagating.
        try {
            user = loginByCondition(tenantCode, loginId, password);
        } catch (CcxException e) {
            log.error(e.getMessage(), e);
            msg = e.getMessage();
        }
        if (user == null) {
            // With no user there is no id to count against, so the count reported is 0.
            dto.setLoginFailTimes(0);
            return new RestResultDto<>(
                    Integer.valueOf(MsgConstants.INVALID_PASSWORD_CODE),
                    msg == null ? "用户名或密码不正确" : msg,
                    dto);
        } else {
            // The dto carries the count before this attempt, while a wrong password stores
            // failTimes + 1; for example, 2 stored becomes 3 while the response still shows 2.
            int failTimes = getLoginFailTimes(user.getId(), client);
            dto.setLoginFailTimes(failTimes);
            // A found user with a null password counts as a wrong password: the count is bumped
            // and an error returned without touching tokens.
            if (user.getPassword() == null) {
                userParamService.setFailTimes(user.getId(), ++failTimes, client);
                return new RestResultDto<>(
                        Integer.valueOf(MsgConstants.INVALID_PASSWORD_CODE),
                        "用户名或密码不正确",
                        dto);
            }
            // Unlike login, any existing token for this user and client is removed first, so a
            // successful login replaces the previous one on that client.
            String accessToken = tokenService.getAccessTokenByUserId(user.getId(), client);
            if (accessToken != null) {
                tokenService.removeTokenByUserId(user.getId(), client);
            }
            user.setClient(client);
            // The umsToken from the lookup is passed as the token to refresh; a null result means
            // issuing failed, and the fail count is then left unchanged.
            TokenDTO token = tokenService.createOrRefreshToken(user, user.getUmsToken());
            if (token == null) {
                return new RestResultDto<>(
                        Integer.valueOf(MsgConstants.CODE_FAILED),
                        "登录失败",
                        dto);
            }
            // Reset only after a token was issued, so a failed token creation does not clear
            // earlier failures.
            userParamService.setFailTimes(user.getId(), 0, client);
            dto.setToken(token.getAccessToken());
            dto.setTenantId(user.getTenantId());
            dto.setUserId(user.getId());
            dto.setUserName(user.getName());
            dto.setRole(user.getRole());
            dto.setDepartmentId(user.getDepartmentId());
            dto.setDepartmentName(user.getDepartmentName());

            return RestResultDto.newSuccess(dto);
        }
    }

    /**
     * Same token flow as the fail-counting login but with no password or fail count: the subclass
     * lookup alone decides the user, and the response never sets loginFailTimes.
     */
    @Override
    public RestResultDto<CcxHttpDTO> ssoLogin(String tenantCode, String loginId, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->loginWithFailTimes, [tenantCode=" + tenantCode + ", loginId=" + loginId + ", client=" + client + "]");
        }
        CcxHttpDTO dto = new CcxHttpDTO();
        UserDTO user = null;
        String msg = null;
        try {
            user = ssoLoginByCondition(tenantCode, loginId);
        } catch (CcxException e) {
            log.error(e.getMessage(), e);
            msg = e.getMessage();
        }
        if (user == null) {
            return new RestResultDto<>(
                    Integer.valueOf(MsgConstants.INVALID_PASSWORD_CODE),
                    msg == null ? "登录失败" : msg,
                    dto);
        } else {
            String accessToken = tokenService.getAccessTokenByUserId(user.getId(), client);
            if (accessToken != null) {
                tokenService.removeTokenByUserId(user.getId(), client);
            }
            user.setClient(client);
            TokenDTO token = tokenService.createOrRefreshToken(user, user.getUmsToken());
            if (token == null) {
                return new RestResultDto<>(
                        Integer.valueOf(MsgConstants.CODE_FAILED),
                        "登录失败",
                        dto);
            }
            dto.setToken(token.getAccessToken());
            dto.setTenantId(user.getTenantId());
            dto.setUserId(user.getId());
            dto.setUserName(user.getName());
            dto.setRole(user.getRole());
            dto.setDepartmentId(user.getDepartmentId());
            dto.setDepartmentName(user.getDepartmentName());

            return RestResultDto.newSuccess(dto);
        }
    }

    /**
     * For a user already resolved by the caller, no lookup or password check happens. Any existing
     * token is replaced through createToken rather than createOrRefreshToken, and the fail count
     * is reset on success. Tenant id and role are not copied into the response here.
     */
    @Override
    public RestResultDto<CcxHttpDTO> loginWithFailTimes(UserDTO user, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter WebUserServiceImpl->loginWithFailTimes, [tenantId=" + user.getTenantId() +
                    ", loginId=" + user.getLoginId() + ", client=" + client + "]");
        }
        CcxHttpDTO dto = new CcxHttpDTO();
        int failTimes = getLoginFailTimes(user.getId(), client);
        dto.setLoginFailTimes(failTimes);
        String accessToken = tokenService.getAccessTokenByUserId(user.getId(), client);
        if (accessToken != null) {
            tokenService.removeTokenByUserId(user.getId(), client);
        }
        user.setClient(client);
        TokenDTO token = tokenService.createToken(user);
        if (token == null) {
            return new RestResultDto<>(
                    Integer.valueOf(MsgConstants.CODE_FAILED),
                    "登录失败",
                    dto);
        }
        userParamService.setFailTimes(user.getId(), 0, client);
        dto.setToken(token.getAccessToken());
        dto.setUserId(user.getId());
        dto.setUserName(user.getName());
        dto.setDepartmentId(user.getDepartmentId());
        dto.setDepartmentName(user.getDepartmentName());

        return RestResultDto.newSuccess(dto);
    }

    /**
     * Session-based login that throws instead of returning a result, with verification-code
     * gating: below MAX_FAIL_TIMES a code is checked only if one is given, and at or above it a
     * code is required. The count is read and written under CcxApplication.getClientName(), not
     * the client argument.
     */
    @Override
    public void loginWithFailTimes(HttpSession session, String tenantCode, String loginId, String password, String code, String client) throws CcxException {
        if (log.isDebugEnabled()) {
            log.debug("Enter WebUserServiceImpl->loginWithFailTimes, [tenantCode=" + tenantCode + ", loginId=" + loginId + ", code=" + code + ", client=" + client + "]");
        }
        UserDTO user = null;
        String msg = null;
        try {
            user = loginByCondition(tenantCode, loginId, password);
        } catch (CcxException e) {
            log.error(e.getMessage(), e);
            msg = e.getMessage();
        }
        if (user == null) {
            throw new CcxException(MsgConstants.CODE_FAILED, msg == null ? "用户名或密码不正确" : msg);
        } else {
            // Suppose the stored count is one below MAX_FAIL_TIMES: no code is needed, and if the
            // password is then wrong the count reaches MAX_FAIL_TIMES. The exception then carries
            // the verification-code code, so the next attempt must supply one.
            int failTimes = getLoginFailTimes(user.getId(), CcxApplication.getClientName());
            if (failTimes < MAX_FAIL_TIMES) {
                if (!StringUtil.isEmpty(code)) {
                    // The code is checked before the password, so a wrong code fails the attempt
                    // without incrementing the count.
                    checkVerifyCode(session, code);
                }
            } else {
                if (StringUtil.isEmpty(code)) {
                    throw new CcxException(MsgConstants.DISPLAY_VERFY_CODE_CODE, "请输入验证码");
                }
                checkVerifyCode(session, code);
            }
            if (user.getPassword() == null) {
                userParamService.setFailTimes(user.getId(), ++failTimes, CcxApplication.getClientName());
                if (failTimes >= MAX_FAIL_TIMES) {
                    throw new CcxException(MsgConstants.DISPLAY_VERFY_CODE_CODE, "用户名或密码不正确");
                } else {
                    throw new CcxException(MsgConstants.CODE_FAILED, "用户名或密码不正确");
                }
            } else {
                // doLogin throws if no token could be issued, in which case the reset below is
                // skipped.
                doLogin(session, loginId, user, CcxApplication.getClientName());
                userParamService.setFailTimes(user.getId(), 0, CcxApplication.getClientName());
            }
        }
    }

    /**
     * Any exception from the token-based lookup is logged and treated like a missing user, so
     * lookup failures surface as the invalid-token exception. On success the given access token is
     * passed on for refresh.
     */
    @Override
    public TokenDTO autoLogin(String accessToken, String client) throws CcxException {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->autoLogin, [client=" + client + "]");
        }
        UserDTO user = null;
        try {
            user = loginByCondition(accessToken);
        } catch (Exception e) {
            log.error(e.getMessage(), e);
        }
        if (user == null) {
            throw new CcxException(MsgConstants.INVALID_TOKEN_CODE, MsgConstants.INVALID_TOKEN_MSG);
        } else {
            user.setClient(client);
            return tokenService.createOrRefreshToken(user, accessToken);
        }
    }

    public int getLoginFailTimes(String userId, String client) {
        return userParamService.getFailTimes(userId, client);
    }

    /**
     * The stored code is removed before comparing, so each code can be checked only once; a second
     * attempt with the same code finds null and fails. The comparison ignores case.
     */
    private void checkVerifyCode(HttpSession session, String code) throws CcxException {
        Object serverCode = session.getAttribute("vcode");
        session.removeAttribute("vcode");

        if (code == null || serverCode == null || !code.equalsIgnoreCase(serverCode.toString())) {
            throw new CcxException(MsgConstants.DISPLAY_VERFY_CODE_CODE,"验证码不正确");
        }
    }

    /**
     * Replaces any token for the user and client, then stores in the session the token, the tenant
     * id (only if non-empty), the user id taken from the token and the login id. These are the
     * attribute names logout(HttpSession) removes.
     */
    private void doLogin(HttpSession session, String loginId, UserDTO user, String client) {
        String accessToken = tokenService.getAccessTokenByUserId(user.getId(), client);
        if (accessToken != null) {
            tokenService.removeTokenByUserId(user.getId(), client);
        }
        user.setClient(client);
        TokenDTO token = tokenService.createToken(user);
        if (token == null) {
            throw new CcxException(MsgConstants.CODE_FAILED, "登录失败");
        }
        session.setAttribute("token", token.getAccessToken());
        if (!StringUtil.isEmpty(user.getTenantId())) {
            session.setAttribute("ptenantId", user.getTenantId());
        }
        session.setAttribute("puserId", token.getUserId());
        session.setAttribute("ploginId", loginId);
    }

    /**
     * Same reuse-or-create flow as the tenant login, but looks the user up by id and reports a
     * missing user rather than a bad password.
     */
    @Override
    public TokenDTO login(String userId, String password, String client) throws CcxException {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->login, [client=" + client + ", userId=" + userId + "]");
        }
        UserDTO user = loginByUserId(userId, password);
        if (user == null) {
            throw new CcxException(MsgConstants.USER_NOT_EXIST_CODE, MsgConstants.USER_NOT_EXIST_MSG);
        } else {
            String accessToken = tokenService.getAccessTokenByUserId(user.getId(), client);
            if (accessToken == null) {
                user.setClient(client);
                return tokenService.createToken(user);
            } else {
                return tokenService.getTokenByUserId(user.getId(), client);
            }
        }
    }

    @Override
    public void logout(String userId, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->logout, [client=" + client + ", userId=" + userId + "]");
        }
        this.tokenService.removeToken(userId, client);
    }
    
    @Override
    public void logoutByToken(String accessToken, String client) {
        if (log.isDebugEnabled()) {
            log.debug("Enter AbstractUserServiceImpl->logoutByToken, [client=" + client + "]");
        }
        // The token is first mapped to its user id, and that id is what gets passed to
        // removeToken.
        String userId = tokenService.getUserIdByAccessToken(accessToken, client);
        this.tokenService.removeToken(userId, client);
    }

    @Override
    public void logout(HttpSession session) {
        // Session attributes are cleared before the token lookup, so the session is emptied even
        // if no user is found. The token is then removed by user id under the application client
        // name.
        String token = (String) session.getAttribute("token");
        session.removeAttribute("token");
        session.removeAttribute("ptenantId");
        session.removeAttribute("puserId");
        session.removeAttribute("ploginId");
        UserDTO user = getUserByAccessToken(token, CcxApplication.getClientName());
        if (user != null) {
            removeTokenByUserId(user.getId(), CcxApplication.getClientName());
        }
    }

    /**
     * Returns the user for this id and password, or null, which login(userId, ...) turns into a
     * user-not-found exception.
     */
    protected abstract UserDTO loginByUserId(String userId, String password);

    /**
     * Used by every password login here; null means no usable user, and a thrown CcxException's
     * message is passed to the caller by the fail-counting variants.
     */
    protected abstract UserDTO loginByCondition(String tenantCode, String loginId, String password);

    /**
     * Looks up a user by tenant code and login id alone, with no password, for ssoLogin.
     */
    protected abstract UserDTO ssoLoginByCondition(String tenantCode, String loginId);

    /**
     * Resolves a user from an existing access token for autoLogin, where any exception it throws
     * is logged and reported as an invalid token.
     */
    protected abstract UserDTO loginByCondition(String accessToken);

    /**
     * This and the methods below pass their arguments straight to the token service, so callers
     * reach tokens through the user service.
     */
    public String getUserIdByAccessToken(String accessToken, String... client) {
    	return tokenService.getUserIdByAccessToken(accessToken, client);
    }

    public UserDTO getUserByAccessToken(String accessToken, String... client) {
        return tokenService.getUserByAccessToken(accessToken, client);
    }

    public String getAccessTokenByUserId(String userId, String... client) {
    	return tokenService.getAccessTokenByUserId(userId, client);
    }

    public TokenDTO getTokenByUserId(String userId, String... client) {
    	return tokenService.getTokenByUserId(userId, client);
    }

    public boolean isValidToken(String accessToken, String... client) {
        return tokenService.isValidToken(accessToken, client);
    }

    public boolean isValidTokenUser(String accessToken, String userId, String... client) {
		return tokenService.isValidTokenUser(accessToken, userId, client);
	}
    
    public boolean isValidTokenByTenantId(String accessToken, String tenantId, String loginId, String... client) {
        return tokenService.isValidTokenByTenantId(accessToken, tenantId, loginId, client);
	}

    public boolean isValidTokenByTenantCode(String accessToken, String tenantCode, String loginId, String... client) {
        return tokenService.isValidTokenByTenantCode(accessToken, tenantCode, loginId, client);
    }

    public void removeToken(String accessToken, String... client) {
    	tokenService.removeToken(accessToken, client);
    }

    public void removeTokenByUserId(String userId, String... client) {
        tokenService.removeTokenByUserId(userId, client);
    }

    public TokenDTO createToken(UserDTO userDTO) {
        return tokenService.createToken(userDTO);
    }

    public TokenDTO createOrRefreshToken(UserDTO userDTO, String ummToken) {
        return tokenService.createOrRefreshToken(userDTO, ummToken);
    }

}
