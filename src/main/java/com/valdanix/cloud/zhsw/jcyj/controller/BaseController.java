/*
 * Turns the caller's access token into login details by asking the CAS server Feign client for the
 * user behind that token. getAccessTokenFromHead finds the token in request parameters or headers
 * and strips any scheme prefix. getLoginInfo, getTenantId and getUserId build on it, and each
 * lookup with a non-blank token makes a fresh remote call.
 */
package com.valdanix.cloud.zhsw.jcyj.controller;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.vfs.cmmon.web.util.RestResultUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;

public class BaseController {

    @Resource
    private ICasServerFeignClient casServerFeignClient;
    private static final JsonMapper MAPPER = new JsonMapper();

    /**
     * 获取Token值
     *
     * @param request request
     * @return java.lang.String
     **/
    public String getAccessTokenFromHead(HttpServletRequest request) {
        // Precedence runs Authorization, then access_token, then token; only the first non-blank
        // of the three is used.
        String authorization = this.getValue(request, "Authorization");
        String accessToken = this.getValue(request, "access_token");
        String token = this.getValue(request, "token");
        String finalToken = StrUtil.isNotBlank(authorization) ? authorization
                : StrUtil.isNotBlank(accessToken) ? accessToken : token;
        if (StrUtil.isBlankOrUndefined(finalToken)) {
            return null;
        }

        // Splitting on a space drops a scheme prefix: "Bearer abc" gives ["Bearer","abc"] and
        // returns "abc", while a bare "abc" returns itself.
        String[] finalTokenArray = finalToken.split(" ");
        return finalTokenArray.length == 1 ? finalTokenArray[0] : finalTokenArray[1];
    }

    /**
     * A request parameter wins over a header of the same name, and a value that
     * StrUtil.isBlankOrUndefined rejects comes back as null.
     */
    private String getValue(HttpServletRequest req, String name) {
        String value = req.getParameter(name);
        if (StrUtil.isBlankOrUndefined(value)) {
            value = req.getHeader(name);
        }
        if (StrUtil.isBlankOrUndefined(value)) {
            value = null;
        }
        return value;
    }

    public LoginReturnInfoDto getLoginInfo(HttpServletRequest request) {
        return getLoginInfo(getAccessTokenFromHead(request));
    }

    /**
     * With no usable token an empty DTO is returned instead of null, so getTenantId yields null
     * rather than throwing.
     */
    public LoginReturnInfoDto getLoginInfo(String accessToken) {
        LoginReturnInfoDto returnValue = new LoginReturnInfoDto();
        if (StrUtil.isBlankOrUndefined(accessToken)) {
            return returnValue;
        }
        // The "Bearer " prefix is added back because getAccessTokenFromHead strips it.
        RestResultDto user = casServerFeignClient
                .getUserByToken("Bearer " + accessToken);
        RestResultUtil.handleRestResult(user, "校验秘钥信息失败！");
        // Round-tripping the data through JSON turns it into a plain map whatever its runtime
        // type.
        Map<String, Object> mapValue = MAPPER.fromJson(
                MAPPER.toJson(user.getData()), Map.class);

        // systemList arrives as a JSON string, so it is taken out of the map before the bulk
        // mapping and parsed separately into a List.
        String systemList = (String) mapValue.get("systemList");
        mapValue.remove("systemList");
        LoginReturnInfoDto info = MAPPER.fromJson(
                MAPPER.toJson(mapValue),
                LoginReturnInfoDto.class);
        if (!StrUtil.isBlankOrUndefined(systemList)) {
            info.setSystemList(
                    MAPPER.fromJson(systemList, List.class));
        }
        return info;
    }

    /**
     * 获取单位（租户）Id
     *
     * @param request request
     * @return java.lang.String
     **/
    public String getTenantId(HttpServletRequest request) {
        return this.getLoginInfo(request).getTenantId();
    }

    /**
     * 直接获取Token
     *
     * @param request request
     * @return java.lang.String
     **/
    public String getToken(HttpServletRequest request) {
        return this.getAccessTokenFromHead(request);
    }

    /**
     * 获得用户id
     *
     * @param request request
     * @return java.lang.String
     **/
    public String getUserId(HttpServletRequest request) {
        return getUserId(getAccessTokenFromHead(request));
    }

    /**
     * 获得用户id
     *
     * @param accessToken accessToken
     * @return java.lang.String
     **/
    private String getUserId(String accessToken) {
        // Without a token no remote call is made and null is returned.
        if (StrUtil.isBlankOrUndefined(accessToken)) {
            return null;
        }
        LoginReturnInfoDto info = this.getLoginInfo(accessToken);
        if(null == info) {
            return null;
        }
        return info.getUserId();
    }
}
