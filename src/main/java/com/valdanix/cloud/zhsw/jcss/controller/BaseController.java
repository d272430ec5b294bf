/*
 * Resolves who made a web request. It picks an access token from request parameters or headers,
 * exchanges it through the CAS server Feign client for a LoginReturnInfoDto, and reads tenant and
 * user ids from that DTO. Subclasses call these helpers for each request. Each call reads the
 * token again and makes its own remote lookup, because nothing is cached.
 */
package com.valdanix.cloud.zhsw.jcss.controller;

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

/**
 * @Description 顶级基类
 */
public class BaseController {

    @Resource
    private ICasServerFeignClient casServerFeignClient;

    private static final JsonMapper MAPPER = new JsonMapper();

    /**
     * 从http header中获取认证密钥
     *
     * @param request
     * @return
     */
    public String getAccessTokenFromHead(final HttpServletRequest request) {
        // Each name is tried as a request parameter first, then as a header; the first non-blank
        // value among Authorization, access_token and token wins.
        String authorization = getValue(request, "Authorization");
        String accessToken = getValue(request, "access_token");
        String token = getValue(request, "token");
        String finalToken = StrUtil.isNotBlank(authorization) ? authorization :
                StrUtil.isNotBlank(accessToken) ? accessToken : token;

        if (StrUtil.isBlankOrUndefined(finalToken)) {
            return null;
        }
        // Taking the second space-separated part drops a scheme prefix: "Bearer abc" gives "abc",
        // while a bare "abc" is kept as is.
        String[] finalTokenArray = finalToken.split(" ");
        return finalTokenArray.length == 1 ? finalTokenArray[0] : finalTokenArray[1];
    }

    private String getValue(HttpServletRequest req, final String name) {
        String value = req.getParameter(name);
        if (StrUtil.isBlankOrUndefined(value)) {
            value = req.getHeader(name);
        }
        // A value that isBlankOrUndefined still rejects becomes null, so callers only need to test
        // for null.
        if (StrUtil.isBlankOrUndefined(value)) {
            value = null;
        }
        return value;
    }

    /**
     * 从http header中获取用户登录信息
     *
     * @param request
     * @return
     */
    public LoginReturnInfoDto getLoginInfo(HttpServletRequest request) {
        return getLoginInfo(getAccessTokenFromHead(request));
    }

    /**
     * 根据认证信息获取用户登录信息
     *
     * @param accessToken
     * @return
     */
    public LoginReturnInfoDto getLoginInfo(final String accessToken) {
        LoginReturnInfoDto returnValue = new LoginReturnInfoDto();
        // With no token the method returns an empty DTO rather than null, and it makes no remote
        // call.
        if (StrUtil.isBlankOrUndefined(accessToken)) {
            return returnValue;
        }
        RestResultDto<T> user = casServerFeignClient.getUserByToken("Bearer " + accessToken);
        RestResultUtil.handleRestResult(user, "校验秘钥信息失败！");
        // Round-tripping the data through JSON gives an editable Map. systemList arrives as a JSON
        // string, so it is removed before the rest is mapped to the DTO and is parsed into a List
        // on its own.
        Map<String, Object> mapValue = MAPPER.fromJson(MAPPER.toJson(user.getData()), Map.class);

        String systemList = (String) mapValue.get("systemList");
        mapValue.remove("systemList");

        LoginReturnInfoDto info = MAPPER.fromJson(MAPPER.toJson(mapValue), LoginReturnInfoDto.class);
        if (!StrUtil.isBlankOrUndefined(systemList)) {
            info.setSystemList(MAPPER.fromJson(systemList, List.class));
        }
        return info;
    }

    /**
     * 根据httpServletRequest获取tenantId
     *
     * @param request
     * @return
     */
    public String getTenantId(HttpServletRequest request) {
        return getLoginInfo(request).getTenantId();
    }

    public String getUserId(HttpServletRequest request) {
        return getUserId(getAccessTokenFromHead(request));
    }

    /**
     * A blank token returns null here without calling the remote service.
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
