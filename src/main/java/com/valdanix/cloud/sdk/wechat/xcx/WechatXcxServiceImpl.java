/*
 * Wraps three WeChat mini-program HTTP API calls: fetching an access token, exchanging a login
 * code for a session, and sending a subscribe message. Each builds its request, sends it through
 * the shared RestTemplateComponent against the configured base URL, parses the JSON reply with
 * fastjson and hands it to check. The two lookups return null on any non-success errcode, while
 * sendMessage throws unless the code is in its ignore set. A blank response skips parsing
 * entirely.
 */
package com.valdanix.cloud.sdk.wechat.xcx;

import com.alibaba.fastjson.JSONObject;
import com.google.common.base.Charsets;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.wechat.xcx.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.xcx.AuthDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.xcx.BaseResponseDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.xcx.MessageDTO;
import com.valdanix.cloud.sdk.api.service.IWechatXcxService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.nio.charset.Charset;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class WechatXcxServiceImpl implements IWechatXcxService {
    private static final Logger log = LoggerFactory.getLogger(WechatXcxServiceImpl.class);
    /**
     * The base URL can be overridden by configuration; every endpoint path is appended to it.
     */
    @Value("${vortex.third.url.wechat-xcx:https://api.weixin.qq.com}")
    private String URL;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public AccessTokenDTO getAccessToken(String appid, String secret) {
        Map<String, String> params = Maps.newHashMap();
        params.put("grant_type", "client_credential");
        params.put("appid", appid);
        params.put("secret", secret);
        // The final null means no extra headers are sent.
        String response = restTemplateComponent.get(URL+"/cgi-bin/token", params, String.class, null);
        AccessTokenDTO result = null;
        if (StringUtils.isNotBlank(response)){
            result = JSONObject.parseObject(response, AccessTokenDTO.class);
            // Passing false means errors never throw here; a false result turns the parsed DTO
            // into null for the caller.
            boolean f = check(response, result, false, null);
            if (!f) { // 存在异常
                result = null;
            }
        }
        return result;
    }

    @Override
    public AuthDTO getUserByCode(String appid, String secret, String jsCode) {
        Map<String, String> params = Maps.newHashMap();
        params.put("grant_type", "authorization_code");
        params.put("appid", appid);
        params.put("secret", secret);
        params.put("js_code", jsCode);
        // The shared token and session requests differ only in grant_type, path and the js_code
        // parameter.
        String response = restTemplateComponent.get(URL+"/sns/jscode2session", params, String.class, null);
        AuthDTO result = null;
        if (StringUtils.isNotBlank(response)){
            result = JSONObject.parseObject(response, AuthDTO.class);
            boolean f = check(response, result, false, null);
            if (!f) { // 存在异常
                result = null;
            }
        }
        return result;
    }

    @Override
    public void sendMessage(String accessToken, MessageDTO msg) {
        // These checks fail fast with IllegalArgumentException before any network call is made.
        Assert.hasText(accessToken, "TOKEN不能为空");
        Assert.hasText(msg.getTouser(), "接收者（用户）不能为空");
        Assert.hasText(msg.getTemplateId(), "模板id不能为空");
        Assert.notNull(msg.getData(), "消息内容不能为空");
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        httpHeaders.setAccept(Lists.newArrayList(MediaType.APPLICATION_JSON_UTF8));
        httpHeaders.setAcceptCharset(Lists.newArrayList(Charsets.UTF_8));

        // The token goes in the query string, and the message body is built from msg.toMap().
        String response = restTemplateComponent.postJson(URL+"/cgi-bin/message/subscribe/send?access_token="+accessToken, msg.toMap(), String.class, httpHeaders);
        if (StringUtils.isNotBlank(response)){
            BaseResponseDTO result = JSONObject.parseObject(response, BaseResponseDTO.class);
            // The return value is ignored, so success and an ignored error code look the same to
            // the caller.
            check(response, result, true, Sets.newHashSet(ErrorCode.ERROR_43101));
        }
    }

    /**
     * Returns true when errcode is null or equals SUCCESS. Every other code is logged, even
     * ignored ones. With throwException false it just returns false. With true, for example
     * errcode 43101 and ignoreCodes {43101}, it returns false without throwing, while any other
     * code throws VortexException carrying the raw response.
     */
    private boolean check(String response, BaseResponseDTO resp, boolean throwException, Set<Integer> ignoreCodes){
        boolean f = true;
        Integer errcode = resp.getErrcode();
        if (Objects.nonNull(errcode) && !Objects.equals(BaseResponseDTO.SUCCESS, errcode)){ // 有异常
            f = false;
            log.error("调用微信小程序接口异常:{}", response);
            if (throwException) {
                // A null ignore set means every error code throws.
                f = ignoreCodes==null || (ignoreCodes!=null && !ignoreCodes.contains(errcode));
                if (f) {
                    throw new VortexException("调用微信小程序接口异常["+response+"]");
                }
            }
        }
        return f;
    }

    /**
     * Holds error codes that callers may pass to check as ignorable.
     */
    public static class ErrorCode {
        public static final Integer ERROR_43101 = 43101;
    }

}
