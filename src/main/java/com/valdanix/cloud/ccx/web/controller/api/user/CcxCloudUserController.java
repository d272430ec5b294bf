/*
 * Handles user sessions for the ccx client: password and password-free login against a cached
 * tenant, importing an external access token, logout, and finding the user behind a token. The
 * login paths first resolve the tenant by code and then delegate to IUserService. They overwrite
 * the returned data with the tenant id and a fixed tenant type, and clear the theme code. The
 * token endpoints use the inherited tokenService with the client name from CcxApplication, except
 * the user lookups, which pass getClientNames instead. Failures in login and logout are caught and
 * returned as fail results rather than thrown.
 */
package com.valdanix.cloud.ccx.web.controller.api.user;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.ccx.dto.token.TokenDTO;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.exception.GlobalExceptionHandler;
import com.valdanix.cloud.ccx.model.dto.CcxHttpDTO;
import com.valdanix.cloud.ccx.model.dto.RestResultDto;
import com.valdanix.cloud.ccx.model.dto.http.TenantHttpDTO;
import com.valdanix.cloud.ccx.service.common.CcxApplication;
import com.valdanix.cloud.ccx.service.http.IManagementHttpService;
import com.valdanix.cloud.ccx.service.user.IUserService;
import com.valdanix.cloud.ccx.util.ControllerUtil;
import com.valdanix.cloud.ccx.util.MsgConstants;
import com.valdanix.cloud.ccx.util.StringUtil;
import com.valdanix.cloud.ccx.util.TenantTokenUtil;
import com.valdanix.cloud.ccx.util.annotation.IgnoreInterceptor;
import com.valdanix.cloud.ccx.web.controller.BaseApiController;

import io.swagger.annotations.ApiOperation;

import javax.servlet.http.HttpServletRequest;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import springfox.documentation.annotations.ApiIgnore;

@ApiIgnore
@RestController
@RequestMapping("/cloud/ccx/api/user")
public class CcxCloudUserController extends BaseApiController {
    /**
     * Performs the credential check, password-free login and auto-login from an access token.
     */
    @Autowired
    IUserService umsUserService;
    /**
     * Supplies tenant records by code from a cache; a null tenant ends both login paths with a
     * fail result before any credential check.
     */
    @Autowired
    IManagementHttpService managementHttpService;

    /**
     * 登录
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(value = "/login", method = {RequestMethod.POST, RequestMethod.GET})
    @IgnoreInterceptor
    public RestResultDto<CcxHttpDTO> login(
            @RequestParam(value = "tenantCode", required = true) String tenantCode,
            @RequestParam(value = "loginId", required = true) String loginId,
            @RequestParam(value = "password", required = true) String password) {
        // Any Throwable, whether from the tenant lookup, the user service or the setters below,
        // becomes a fail result whose message comes from GlobalExceptionHandler, with a generic
        // login-failure text if that message is null.
        try {
            TenantHttpDTO tenant = managementHttpService.getTenantByCodeFromCache(tenantCode);
            if (tenant == null) {
                CcxHttpDTO dto = new CcxHttpDTO();
                // The fail count is set to 0 so this fail response still carries a count.
                dto.setLoginFailTimes(0);
                return new RestResultDto(RestResultDto.RESULT_FAIL, "登录失败，获取系统用户信息失败", dto);
            }
            RestResultDto<CcxHttpDTO> result = null;
            // If the service returns a result whose data is null, the setter calls below throw and
            // the catch block turns that into a fail result.
            result = umsUserService.loginWithFailTimes(tenantCode, loginId, password, CcxApplication.getClientName());
            CcxHttpDTO dto = result.getData();
            // These fields are written whether the service reported success or failure, so every
            // response from this path has a cleared theme code, the tenant id and the fixed type
            // "xm".
            dto.setThemeCode(null);
            dto.setTenantId(tenant.getId());
            dto.setTenantType("xm");
            result.setData(dto);
            return result;
        } catch (Throwable e) {
            log.error(e.getMessage(), e);
            CcxHttpDTO dto = new CcxHttpDTO();
            dto.setLoginFailTimes(0);
            String msg = GlobalExceptionHandler.getExceptionMsg(e);
            return new RestResultDto(RestResultDto.RESULT_FAIL, msg == null ? "登录失败" : msg, dto);
        }
    }

    /**
     * 免密登录
     */
    @SuppressWarnings("unchecked")
    @RequestMapping(value = "/ssoLogin", method = {RequestMethod.POST, RequestMethod.GET})
    @IgnoreInterceptor
    public RestResultDto<CcxHttpDTO> ssologin(
            @RequestParam(value = "tenantCode", required = true) String tenantCode,
            @RequestParam(value = "loginId", required = true) String loginId) {
        // Same flow as login but without a password; here the unknown-tenant branch leaves
        // loginFailTimes unset, while the catch branch sets it to 0.
        try {
            TenantHttpDTO tenant = managementHttpService.getTenantByCodeFromCache(tenantCode);
            if (tenant == null) {
                CcxHttpDTO dto = new CcxHttpDTO();
                return new RestResultDto(RestResultDto.RESULT_FAIL, "登录失败，获取系统用户信息失败", dto);
            }
            RestResultDto<CcxHttpDTO> result = umsUserService.ssoLogin(tenantCode, loginId, CcxApplication.getClientName());
            CcxHttpDTO dto = result.getData();
            dto.setThemeCode(null);
            dto.setTenantId(tenant.getId());
            dto.setTenantType("xm");
            result.setData(dto);
            return result;
        } catch (Throwable e) {
            log.error(e.getMessage(), e);
            CcxHttpDTO dto = new CcxHttpDTO();
            dto.setLoginFailTimes(0);
            String msg = GlobalExceptionHandler.getExceptionMsg(e);
            return new RestResultDto(RestResultDto.RESULT_FAIL, msg == null ? "登录失败" : msg, dto);
        }
    }

    @ApiOperation(value = "从ums中同步token到ccx，该接口部署在业务系统上，前端直接调用", notes = "从ums中同步token到ccx，该接口部署在业务系统上，前端直接调用")
    @RequestMapping(value = "/syncToken", method = {RequestMethod.POST, RequestMethod.GET})
    @IgnoreInterceptor
    public RestResultDto<UserDTO> syncToken(@RequestParam("access_token") String accessToken) {
        // An existing session for this token is reused. Only when none is found does the user
        // service auto-login with the token, and exceptions from that call are not caught here.
        UserDTO user = tokenService.getUserByAccessToken(accessToken, CcxApplication.getClientName());
        if (user == null) {
            // 自动登录
            TokenDTO dto = umsUserService.autoLogin(accessToken, CcxApplication.getClientName());
            // The user built here holds only the id and client from the returned token data, plus
            // the original access token.
            user = new UserDTO();
            user.setId(dto.getUserId());
            user.setClient(dto.getClient());
            user.setUmsToken(accessToken);
        }
        return restResult(user);
    }

    @ApiOperation(value = "从ums中同步token到ccx，该接口部署在业务系统上，前端直接调用（jsonp）", notes = "从ums中同步token到ccx，该接口部署在业务系统上，前端直接调用（jsonp）")
    @RequestMapping(value = "/syncTokenJsonp", method = {RequestMethod.POST, RequestMethod.GET})
    @IgnoreInterceptor
    public String syncTokenJsonp(@RequestParam("access_token") String accessToken) {
        // Same flow as syncToken, but a failed auto-login is only logged, so user can stay null
        // and a result wrapping null is still returned.
        UserDTO user = tokenService.getUserByAccessToken(accessToken, CcxApplication.getClientName());
        if (user == null) {
            try {
                // 自动登录
                TokenDTO dto = umsUserService.autoLogin(accessToken, CcxApplication.getClientName());
                user = new UserDTO();
                user.setId(dto.getUserId());
                user.setClient(dto.getClient());
                user.setUmsToken(accessToken);
            } catch (Exception e) {
                log.error(e.getMessage(), e);
            }
        }
        // Wraps the JSON result in a fixed callback(...) call for JSONP; the function name is not
        // taken from the request.
        return "callback(" + JSONObject.toJSONString(restResult(user)) + ")";
    }

    @RequestMapping(value = "/logout", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDto<?> logout(
            @RequestParam(value = "token", required = true) String token) {
        try {
            // Removes the token only under this client name; on failure the response reuses the
            // login-failure message and a zero fail count.
            tokenService.removeToken(token, CcxApplication.getClientName());
            return RestResultDto.newSuccess();
        } catch (Throwable e) {
            log.error(e.getMessage(), e);
            CcxHttpDTO dto = new CcxHttpDTO();
            dto.setLoginFailTimes(0);
            return new RestResultDto(RestResultDto.RESULT_FAIL, "登录失败", dto);
        }
    }

    @ApiOperation(value = "获取当前已登录用户的详细信息", notes = "获取当前已登录用户的详细信息")
    @RequestMapping(value = "/getUser", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDto<UserDTO> getUser(HttpServletRequest request) {
        // The token is read from the request by TenantTokenUtil, not from a parameter. A blank
        // token throws CcxException with the empty-token code instead of returning a fail result.
        String token = TenantTokenUtil.getToken(request);
        if (log.isDebugEnabled()) {
            log.debug("Enter ApiInterceptor->preHandle, [uri=" + request.getRequestURI() + "]");
        }
        if (StringUtil.isBlank(token)) {
            throw new CcxException(MsgConstants.EMPTY_TOKEN_CODE, MsgConstants.EMPTY_TOKEN_MSG);
        }
        // Looks up the token with getClientNames rather than the single client name that syncToken
        // uses.
        return restResult(tokenService.getUserByAccessToken(token, CcxApplication.getClientNames()));
    }

    @ApiOperation(value = "获取当前已登录用户的详细信息，token作为参数的情况", notes = "获取当前已登录用户的详细信息，token作为参数的情况")
    @RequestMapping(value = "/getUserByToken", method = {RequestMethod.POST, RequestMethod.GET})
    public RestResultDto<UserDTO> getUserByToken(@RequestParam(value = "access_token", required = false) String token
        , @RequestParam(value = "Authorization", required = false) String auth) {
        // checkEnable runs before any token handling.
        ControllerUtil.checkEnable();
        // The access_token parameter takes priority. Only when it is blank must Authorization have
        // text, or Assert throws with the message "token不能为空".
        if(StringUtil.isBlank(token)){
            Assert.hasText(auth, "token不能为空");
            // The case-insensitive Bearer prefix is removed and then the value is trimmed, so
            // "Bearer abc " becomes "abc".
            token = auth.replaceAll("(?i)bearer ","").trim();
        }

        return restResult(tokenService.getUserByAccessToken(token, CcxApplication.getClientNames()));
    }
}
