/*
 * Signs a user in by posting their credentials to the gateway's CAS login endpoint and returns
 * their identity and token data. The login method builds the request parameters and adds the
 * caller's IP when one is usable. It checks the JSON result flag and requires an ACCESS-TOKEN
 * response header. It then fills the returned DTO from the response body's data map and the parsed
 * token header.
 */
package com.valdanix.cloud.ums.manager;

import cn.hutool.extra.servlet.ServletUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.ums.manager.dto.CasLoginUserInfoAndTokenDTO;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class CasManagerService {

    @Autowired
    private VortexUrlConfig vortexUrlConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Autowired
    private HttpServletRequest request;

    /**
     * Loopback and unspecified addresses are matched by exact string, so a request from one of
     * them is sent without an ip parameter.
     */
    private final static List<String> INVALID_IP_LIST = Lists.newArrayList("0.0.0.0", "localhost", "127.0.0.1", "0:0:0:0:0:0:0:1");

    public CasLoginUserInfoAndTokenDTO login(String userName, String password, String scope) {
        Map<String, String> parameters = Maps.newHashMap();
        parameters.put("username", userName);
        parameters.put("password", password);
        parameters.put("scope", scope);

        // The IP step is skipped when no request is injected, so login still works without a
        // current request; only a non-blank IP outside INVALID_IP_LIST is sent.
        if (Objects.nonNull(request)) {
            String ip = ServletUtil.getClientIP(request);
            if (StringUtils.isNotBlank(ip) && !INVALID_IP_LIST.contains(ip)) {
                parameters.put("ip", ip);
            }
        }

        ResponseEntity<String> resp = restTemplateComponent.postJsonResponse(vortexUrlConfig.getGatewayUrl() + "/cas/loginForToken", parameters, String.class, null);
        // The body is parsed as RestResultDto, and the result flag is checked before any token or
        // user data is read.
        RestResultDto restResultDto = JSON.parseObject(resp.getBody(), RestResultDto.class);
        if (!Objects.equals(restResultDto.getResult(), RestResultDto.RESULT_SUCC)) {
            // A failed login surfaces the gateway's own message as a VortexException.
            throw new VortexException(restResultDto.getMsg());
        }
        List<String> accessToken = resp.getHeaders().get("ACCESS-TOKEN");
        // A missing or empty ACCESS-TOKEN header fails here with an IllegalArgumentException, even
        // if the result flag was a success.
        Assert.notEmpty(accessToken, "登录失败，没有获取到token！");
        Map<String, Object> userMap = (Map<String, Object>) restResultDto.getData();
        // Only the first ACCESS-TOKEN header value is used, and it must hold a JSON object.
        Map<String, Object> tokenMap = JSONObject.parseObject(accessToken.get(0), Map.class);
        CasLoginUserInfoAndTokenDTO casLoginUserInfoAndToken = new CasLoginUserInfoAndTokenDTO();
        // Each user field is cast to String, so a non-string value in the data map raises
        // ClassCastException; the staff name comes from the "name" key.
        casLoginUserInfoAndToken.setTenantId((String) userMap.get("tenantId"));
        casLoginUserInfoAndToken.setUserId((String) userMap.get("userId"));
        casLoginUserInfoAndToken.setUserName((String) userMap.get("userName"));
        casLoginUserInfoAndToken.setStaffId((String) userMap.get("staffId"));
        casLoginUserInfoAndToken.setStaffName((String) userMap.get("name"));
        casLoginUserInfoAndToken.setTokenMap(tokenMap);
        return casLoginUserInfoAndToken;
    }

}
