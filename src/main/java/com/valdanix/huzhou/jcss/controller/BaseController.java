/*
 * Finds the caller's access token in the request and exchanges it for login details through the
 * CAS server client. Subclasses use getTenantId, getUserId and getLoginInfo to put the tenant or
 * user onto their queries. The token is looked up under Authorization, then access_token, then
 * token. Each name is checked as a request parameter first and then as a header. The login details
 * are built by converting the response data to JSON and back, and the systemList field is parsed
 * on its own.
 */
package com.valdanix.huzhou.jcss.controller;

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

import org.apache.poi.ss.formula.functions.T;

public class BaseController {

    @Resource
    private ICasServerFeignClient casServerFeignClient;

    private static final JsonMapper MAPPER = new JsonMapper();


    /**
     * The first non-blank source wins. The value is split on single spaces: "Bearer abc" gives
     * ["Bearer", "abc"] and "abc" is returned, while a bare "abc" is returned as it is. With three
     * or more parts, only the second part is returned.
     */
    public String getAccessTokenFromHead(HttpServletRequest request) {
        String authorization = getValue(request, "Authorization");
        String accessToken = getValue(request, "access_token");
        String token = getValue(request, "token");
        String finalToken = StrUtil.isNotBlank(authorization) ? authorization : (StrUtil.isNotBlank(accessToken) ? accessToken : token);
        if (StrUtil.isBlankOrUndefined(finalToken)) {
            return null;
        }
        String[] finalTokenArray = finalToken.split(" ");
        return finalTokenArray.length == 1 ? finalTokenArray[0] : finalTokenArray[1];
    }

    /**
     * A parameter takes priority over a header of the same name. Blank or undefined values from
     * both sources become null, so the isNotBlank chain in getAccessTokenFromHead moves on to the
     * next name.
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
     * A blank token returns an empty DTO, not null, so callers such as getTenantId can read its
     * fields without a CAS call.
     */
    public LoginReturnInfoDto getLoginInfo(String accessToken) {
        LoginReturnInfoDto returnValue = new LoginReturnInfoDto();
        if (StrUtil.isBlankOrUndefined(accessToken)) {
            return returnValue;
        }
        RestResultDto< T> user = casServerFeignClient.getUserByToken("Bearer " + accessToken);
        // The remote result goes through RestResultUtil, with a failure message, before its data
        // is read.
        RestResultUtil.handleRestResult(user, "校验秘钥信息失败！");

        Map<String, Object> mapValue = MAPPER.fromJson(MAPPER.toJson(user.getData()), Map.class);
        // systemList arrives as a JSON string, so it must be a String or this cast fails. It is
        // removed before the map is converted to LoginReturnInfoDto, then parsed into a List and
        // set only when it is not blank.
        String systemList = (String) mapValue.get("systemList");
        mapValue.remove("systemList");
        LoginReturnInfoDto info = MAPPER.fromJson(MAPPER.toJson(mapValue), LoginReturnInfoDto.class);
        if (!StrUtil.isBlankOrUndefined(systemList)) {
            List list = MAPPER.fromJson(systemList, List.class);
            info.setSystemList(list);
        }
        return info;

    }

    public String getTenantId(HttpServletRequest request) {
        return getLoginInfo(request).getTenantId();
    }

    public String getUserId(HttpServletRequest request) {
        return getUserId(getAccessTokenFromHead(request));
    }

    /**
     * A blank token returns null before any CAS lookup is made.
     */
    private String getUserId(String accessToken) {
        if (StrUtil.isBlankOrUndefined(accessToken)) {
            return null;
        }
        LoginReturnInfoDto info = getLoginInfo(accessToken);
        if (null == info) {
            return null;
        }
        return info.getUserId();
    }


}
