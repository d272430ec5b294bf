/*
 * Base for controllers that resolve the signed-in user from the current request. The token is
 * taken from the Authorization header, or else from the access_token parameter, and the scheme
 * word is stripped. The bare token is then sent back to the CAS server as a Bearer value. The user
 * data is converted into a LoginReturnInfoDto, with systemList parsed separately from its JSON
 * string form. The request-based lookup turns any failure into an empty DTO instead of throwing.
 */
package com.valdanix.cloud.cas.client.util;

import com.valdanix.cloud.cas.server.ui.service.ICasServerFeignClient;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;

public class BaseController {

    @Autowired
    private ICasServerFeignClient casServerFeignClient;

    private final Logger logger = LoggerFactory.getLogger(BaseController.class);

    public LoginReturnInfoDto getLoginInfo(HttpServletRequest request) {
        LoginReturnInfoDto returnValue = new LoginReturnInfoDto();
        try {
            // Any exception, including a failed remote call or a bad JSON conversion, is printed
            // and replaced by an empty DTO, so callers never receive null.
            return getLoginInfo(getAccessTokenFromHead(request));
        } catch (Exception e) {
            e.printStackTrace();
            return returnValue;
        }
    }

    public static String getAccessTokenFromHead(HttpServletRequest request) {
        // A non-empty header takes precedence over the parameter.
        String access_token = StringUtils.isEmpty(request.getHeader(HttpHelper.ACCESSTOKEN_HEAD_KEY))
                ? request.getParameter(HttpHelper.ACCESSTOKEN_PARAM_KEY)
                : request.getHeader(HttpHelper.ACCESSTOKEN_HEAD_KEY);

        if (StringUtils.isEmpty(access_token)) {
            return null;
        }

        // Splitting on a space gives "Bearer abc" → "abc" and "abc" → "abc"; a value with three
        // parts, such as "a b c", yields "a".
        access_token = access_token.split(" ").length == 2 ? access_token.split(" ")[1] : access_token.split(" ")[0];
        return access_token;
    }

    public LoginReturnInfoDto getLoginInfo(String access_token) throws Exception {
        LoginReturnInfoDto returnValue = new LoginReturnInfoDto();
        long t0 = System.currentTimeMillis();
        if (StringUtils.isEmpty(access_token)) {
            return returnValue;
        }

        // The stripped token has its Bearer prefix added again for the server call.
        RestResultDto<?> user = casServerFeignClient.getUserByToken("Bearer " + access_token);
        if (user.getResult() == RestResultDto.RESULT_FAIL) {
            return returnValue;
        }
        // t1 measures only the remote call, while the logged total also includes the JSON
        // conversion.
        long t1 =  (System.currentTimeMillis() - t0);
        JsonMapper mapper = new JsonMapper();
        @SuppressWarnings("unchecked")
        Map<String, Object> mapValue = mapper.fromJson(mapper.toJson(user.getData()), Map.class);
        // systemList arrives as a JSON string; it is removed before the DTO mapping and parsed
        // separately into a List.
        String systemList = (String) mapValue.get("systemList");
        mapValue.remove("systemList");
        LoginReturnInfoDto info = mapper.fromJson(mapper.toJson(mapValue), LoginReturnInfoDto.class);
        if (!StringUtils.isEmpty(systemList)) {
            info.setSystemList(mapper.fromJson(systemList, List.class));
        }

        logger.error("获取登录人信息总耗时：" +
                (System.currentTimeMillis() - t0) + "ms，http请求耗时：" + t1 + "ms");

        return info;
    }

    protected String getTenantId(HttpServletRequest request) throws Exception {
        // This goes through the catching overload, so a failed lookup gives the empty DTO's tenant
        // id rather than an exception.
        return getLoginInfo(request).getTenantId();
    }

    protected String getUserId(HttpServletRequest request) throws Exception {
        return getLoginInfo(request).getUserId();
    }
}
