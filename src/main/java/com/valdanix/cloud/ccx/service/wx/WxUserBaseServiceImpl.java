/*
 * Logs WeChat users into the platform and issues access tokens, leaving user lookup and update as
 * hooks for subclasses. Both login paths resolve a user through a protected loginByCondition
 * overload and turn a thrown CcxException into the reply text. Each path then drops any token the
 * user already holds for the current client, issues a new one and copies the user's details into
 * the reply. The tokenService and log used here are inherited from BaseServiceImpl.
 */
package com.valdanix.cloud.ccx.service.wx;

import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.CcxHttpDTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.weixin.IWxBaseUser;
import com.valdanix.cloud.ccx.model.dto.weixin.WxLoginUser;
import com.valdanix.cloud.ccx.service.BaseServiceImpl;
import com.valdanix.cloud.ccx.service.common.CcxApplication;
import com.valdanix.cloud.ccx.util.MsgConstants;

import net.sf.json.JSONObject;

import org.springframework.stereotype.Service;

@Service
public class WxUserBaseServiceImpl extends BaseServiceImpl implements IWxUserService {

    @Override
    public IWxBaseUser getByOpenid(String openid) {
        return null;
    }

    /**
     * Hook for password login; a null result makes login answer with the invalid-password code.
     */
    protected UserDTO loginByCondition(String tenantCode, String loginId, String password) {
        return null;
    }

    /**
     * Hook for openid login without a password; a null result makes loginWithoutPwd fail the same
     * way.
     */
    protected UserDTO loginByCondition(String tenantCode, String loginId) {
        return null;
    }

    /**
     * Called by login after a successful password login, with the user id already set; it is empty
     * here.
     */
    @Override
    public void update(WxLoginUser loginUser) {

    }

    @Override
    public RestResultDto<CcxHttpDTO> login(WxLoginUser loginUser) {
        if (log.isDebugEnabled()) {
            log.debug("Enter WxUserBaseServiceImpl->login, [tenantCode=" + loginUser.getTenantCode() + ", loginId="
                    + loginUser.getLoginId() + "]");
        }
        CcxHttpDTO dto = new CcxHttpDTO();
        UserDTO user = null;
        String msg = null;
        // A CcxException from the lookup is logged, and its message replaces the default reply
        // text.
        try{
            user = loginByCondition(loginUser.getTenantCode(), loginUser.getLoginId(), loginUser.getPassword());
        }catch (CcxException e){
            log.error(e.getMessage(),e);
            msg=e.getMessage();
        }
        if (user == null) {
            return new RestResultDto<>(Integer.valueOf(MsgConstants.INVALID_PASSWORD_CODE), (msg == null) ? "用户名或密码不正确" : msg, dto);
        }
        // The client name is set before the token lookup, so the check and the removal below use
        // the same client.
        user.setClient(CcxApplication.getClientName());
        String accessToken = tokenService.getAccessTokenByUserId(user.getId(),user.getClient());
        // Any token the user already has for this client is removed before a new one is created.
        if (accessToken != null) {
            tokenService.removeTokenByUserId(user.getId(), CcxApplication.getClientName());
        }

        TokenDTO token = tokenService.createToken(user);
        if (token == null) {
            return new RestResultDto<>(Integer.valueOf(MsgConstants.CODE_FAILED), "登录失败", dto);
        }
        dto.setToken(token.getAccessToken());
        dto.setUserId(user.getId());
        dto.setUserName(user.getName());
        dto.setDepartmentId(user.getDepartmentId());
        dto.setDepartmentName(user.getDepartmentName());
        loginUser.setId(user.getId());
        // Stores the resolved id on the login request before passing it to the update hook.
        update(loginUser);
        return RestResultDto.newSuccess(dto);
    }

    @Override
    public RestResultDto<CcxHttpDTO> loginWithoutPwd(String tenantCode, String openid) {
        if (log.isDebugEnabled()) {
            log.debug("Enter WxUserBaseServiceImpl->loginWithoutPwd, [tenantCode=" + tenantCode + ", loginId="
                    + openid + "]");
        }
        CcxHttpDTO dto = new CcxHttpDTO();
        UserDTO user = null;
        String msg = null;
        try{
             user = loginByCondition(tenantCode, openid);
        }catch (CcxException e){
            log.error(e.getMessage(),e);
            msg=e.getMessage();
        }

        if (user == null) {
            // Reports zero failed attempts on this path.
            dto.setLoginFailTimes(0);
            return new RestResultDto<>(Integer.valueOf(MsgConstants.INVALID_PASSWORD_CODE), msg==null?"用户名或密码不正确":msg, dto);
        }

        // A user record without a password is refused, even though no password is compared here.
        if (user.getPassword() == null) {
            return new RestResultDto<>(Integer.valueOf(MsgConstants.INVALID_PASSWORD_CODE), "用户名或密码不正确", dto);
        }

        String accessToken = tokenService.getAccessTokenByUserId(user.getId(),CcxApplication.getClientName());
        if (accessToken != null) {
            tokenService.removeTokenByUserId(user.getId(), CcxApplication.getClientName());
        }

        // Unlike login, this creates or refreshes the token from the user's umsToken and never
        // calls update.
        TokenDTO token = tokenService.createOrRefreshToken(user,  user.getUmsToken());
        if (token == null) {
            return new RestResultDto<>(Integer.valueOf(MsgConstants.CODE_FAILED), "登录失败", dto);
        }
        dto.setToken(token.getAccessToken());
        dto.setUserId(user.getId());
        dto.setUserName(user.getName());
        dto.setDepartmentId(user.getDepartmentId());
        dto.setDepartmentName(user.getDepartmentName());
        return RestResultDto.newSuccess(dto);
    }

    @Override
    public void update(Object id, JSONObject object) {

    }

    @Override
    public void logout(String token) {
        // Delegates to tokenService, which removes the given access token.
        tokenService.removeToken(token);
    }
}
