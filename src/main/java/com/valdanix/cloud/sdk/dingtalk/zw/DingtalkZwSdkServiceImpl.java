/*
 * Wraps calls to a government DingTalk gateway through cached ExecutableClient instances. Each
 * public method gets a client from getClient, sends one POST or typed GET request, and then
 * unwraps the reply. The reply has an outer success flag and an inner content whose data field is
 * itself a JSON string, parsed again with fastjson into the result DTO. The first four methods
 * check replies through check and return null on any failure. The two employee lookups throw
 * VortexException when the outer call fails, and return null or an empty list when the inner
 * content fails.
 */
package com.valdanix.cloud.sdk.dingtalk.zw;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.alibaba.xxpt.gateway.shared.api.request.OapiMoziEmployeeGetByMobileRequest;
import com.alibaba.xxpt.gateway.shared.api.request.OapiMoziEmployeeGetByMobilesRequest;
import com.alibaba.xxpt.gateway.shared.api.request.OapiRpcOauth2GetuserinfoBycodeJsonRequest;
import com.alibaba.xxpt.gateway.shared.api.response.OapiMoziEmployeeGetByMobileResponse;
import com.alibaba.xxpt.gateway.shared.api.response.OapiMoziEmployeeGetByMobilesResponse;
import com.alibaba.xxpt.gateway.shared.api.response.OapiRpcOauth2GetuserinfoBycodeJsonResponse;
import com.alibaba.xxpt.gateway.shared.client.http.ExecutableClient;
import com.alibaba.xxpt.gateway.shared.client.http.IntelligentGetClient;
import com.alibaba.xxpt.gateway.shared.client.http.PostClient;
import com.alibaba.xxpt.gateway.shared.client.http.api.OapiSpResultContent;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw.DingtalkZwBaseResponseDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw.DingtalkZwBaseUser;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.zw.ZwBaseResponseDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.AuthDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.EmployeeGetByMobileVO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.MessageDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.zw.MessageRequestDTO;
import com.valdanix.cloud.sdk.api.service.IDingtalkZwSdkService;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

/**
 * Spring component with no instance fields; the only shared state is the static client cache, so
 * every instance and thread shares the same clients.
 */
@Component
public class DingtalkZwSdkServiceImpl implements IDingtalkZwSdkService {
    private static final Logger log = LoggerFactory.getLogger(DingtalkZwSdkServiceImpl.class);

    /**
     * Keyed by appKey followed directly by appSecret; url is not part of the key, so a later call
     * with the same key pair but a different url reuses the earlier client and its domain.
     */
    private static final Map<String, ExecutableClient> CLIENT_MAP = Maps.newConcurrentMap();

    @Override
    public AccessTokenDTO getAccessToken(String url, String appKey, String appSecret) {
        ExecutableClient executableClient = getClient(url, appKey, appSecret);
        String api = "/gettoken.json";
        PostClient postClient = executableClient.newPostClient(api);
        postClient.addParameter("appkey", appKey);
        postClient.addParameter("appsecret", appSecret);
        String apiResult = postClient.post();
        if (StringUtils.isNotBlank(apiResult)) {
            ZwBaseResponseDTO<DingtalkZwBaseResponseDTO> resp = JSON.parseObject(apiResult, new TypeReference<ZwBaseResponseDTO<DingtalkZwBaseResponseDTO>>() {
            });
            // With throwException false and no ignore codes, check only logs and returns false,
            // which falls through to the null return.
            if (check(apiResult, resp, false, null)) {
                // The data field is a JSON string, not an object, so it is parsed a second time
                // and mapped onto the DTO.
                return JSONObject.parseObject(resp.getContent().getData()).toJavaObject(AccessTokenDTO.class);
            }
        }
        return null;
    }

    @Override
    public AuthDTO getUserByCode(String url, String appKey, String appSecret, String accessToken, String code) {
        ExecutableClient executableClient = getClient(url, appKey, appSecret);
        String api = "/rpc/oauth2/dingtalk_app_user.json";
        PostClient postClient = executableClient.newPostClient(api);

        postClient.addParameter("access_token", accessToken);
        postClient.addParameter("auth_code", code);
        String apiResult = postClient.post();
        if (StringUtils.isNotBlank(apiResult)) {
            ZwBaseResponseDTO<DingtalkZwBaseResponseDTO> resp = JSON.parseObject(apiResult, new TypeReference<ZwBaseResponseDTO<DingtalkZwBaseResponseDTO>>() {
            });
            if (check(apiResult, resp, false, null)) {
                return JSONObject.parseObject(resp.getContent().getData()).toJavaObject(AuthDTO.class);
            }
        }
        return null;
    }

    @Override
    public DingtalkZwBaseUser getUserByQrCode(String url, String appKey, String appSecret, String accessToken, String code) throws Exception {

        ExecutableClient executableClient = getClient(url, appKey, appSecret);
        IntelligentGetClient intelligentGetClient = executableClient.newIntelligentGetClient("/rpc/oauth2/getuserinfo_bycode.json");
        OapiRpcOauth2GetuserinfoBycodeJsonRequest oapiRpcOauth2GetuserinfoBycodeJsonRequest = new OapiRpcOauth2GetuserinfoBycodeJsonRequest();
        oapiRpcOauth2GetuserinfoBycodeJsonRequest.setCode(code);
        oapiRpcOauth2GetuserinfoBycodeJsonRequest.setAccess_token(accessToken);
        OapiRpcOauth2GetuserinfoBycodeJsonResponse response = intelligentGetClient.get(oapiRpcOauth2GetuserinfoBycodeJsonRequest);
        // A null response becomes a null string, which fails the blank test below, so the method
        // returns null instead of failing.
        String apiResult = response == null ? null : response.getContent();
        if (log.isInfoEnabled()) {
            // Logs the raw reply, including user details, at info level, and only builds the log
            // line when info logging is enabled.
            log.info("用户信息:{}", apiResult);
        }
        if (StringUtils.isNotBlank(apiResult)) {
            ZwBaseResponseDTO<DingtalkZwBaseResponseDTO> resp = JSON.parseObject(apiResult, new TypeReference<ZwBaseResponseDTO<DingtalkZwBaseResponseDTO>>() {
            });
            if (check(apiResult, resp, false, null)) {
                return JSONObject.parseObject(resp.getContent().getData()).toJavaObject(DingtalkZwBaseUser.class);
            }
        }
        return null;
    }

    @Override
    public MessageDTO sendMessage(String url, String appKey, String appSecret, MessageRequestDTO msg) {
        ExecutableClient executableClient = getClient(url, appKey, appSecret);
        String api = "/message/workNotification";
        PostClient postClient = executableClient.newPostClient(api);

        postClient.addParameter("organizationCodes", msg.getOrganizationCodes());
        postClient.addParameter("receiverIds", msg.getReceiverIds());
        postClient.addParameter("tenantId", msg.getTenantId());
        postClient.addParameter("bizMsgId", msg.getBizMsgId());
        // The nested message object is turned into a single string parameter by its own
        // toSendString method.
        postClient.addParameter("msg", msg.getMsg().toSendString());
        String apiResult = postClient.post();
        if (StringUtils.isNotBlank(apiResult)) {
            ZwBaseResponseDTO<DingtalkZwBaseResponseDTO> resp = JSON.parseObject(apiResult, new TypeReference<ZwBaseResponseDTO<DingtalkZwBaseResponseDTO>>() {
            });
            if (check(apiResult, resp, false, null)) {
                return JSONObject.parseObject(resp.getContent().getData()).toJavaObject(MessageDTO.class);
            }
        }
        return null;
    }

    /**
     * 手机号获取单个员工信息
     */
    @Override
    public EmployeeGetByMobileVO employeeGetByMobile(String url, String appKey, String appSecret, String ddTenantId, String mobile) {
        // Both asserts throw IllegalArgumentException for null or blank input before any client is
        // created or network call is made.
        Assert.hasText(ddTenantId, "钉钉租户ID不能为空");
        Assert.hasText(mobile, "手机号不能为空");
        // 声明请求对象
        OapiMoziEmployeeGetByMobileRequest oapiMoziEmployeeGetByMobileRequest = new OapiMoziEmployeeGetByMobileRequest();
        // Area code and namespace are fixed values, so only mobile numbers under that area code
        // can be looked up here.
        oapiMoziEmployeeGetByMobileRequest.setAreaCode("86");
        oapiMoziEmployeeGetByMobileRequest.setMobile(mobile);
        // A tenant ID that is not a decimal long, such as "abc", throws NumberFormatException
        // here.
        oapiMoziEmployeeGetByMobileRequest.setTenantId(Long.parseLong(ddTenantId));
        oapiMoziEmployeeGetByMobileRequest.setNamespace("local");

        ExecutableClient executableClient = getClient(url, appKey, appSecret);
        // The endpoint path comes from the request object itself rather than from a string
        // literal.
        IntelligentGetClient intelligentGetClient = executableClient.newIntelligentGetClient(oapiMoziEmployeeGetByMobileRequest.getApiUrl());
        OapiMoziEmployeeGetByMobileResponse oapiMoziEmployeeGetByMobileResponse = intelligentGetClient.get(oapiMoziEmployeeGetByMobileRequest);

        // 结果校验
        if (!oapiMoziEmployeeGetByMobileResponse.getSuccess()) {
            // The outer failure is treated as fatal, and the whole response serialized as JSON
            // becomes the exception message.
            throw new VortexException(JSON.toJSONString(oapiMoziEmployeeGetByMobileResponse));
        }
        // The inner content has its own success flag; a missing content, a failed content or
        // missing data each return null without throwing, and only a failed content is logged.
        OapiSpResultContent content = oapiMoziEmployeeGetByMobileResponse.getContent();
        if (Objects.isNull(content)) {
            return null;
        }
        if (!content.getSuccess()) {
            log.error("浙政钉接口调用异常,request{},response:{}", JSON.toJSONString(oapiMoziEmployeeGetByMobileRequest), JSON.toJSONString(oapiMoziEmployeeGetByMobileResponse));
            return null;
        }
        String data = content.getData();
        if (Objects.isNull(data)) {
            return null;
        }

        // A single lookup expects one JSON object in data.
        return JSON.parseObject(data, EmployeeGetByMobileVO.class);
    }

    /**
     * 手机号获取多个员工信息
     */
    @Override
    public List<EmployeeGetByMobileVO> employeeGetByMobiles(String url, String appKey, String appSecret, String ddTenantId, Set<String> mobiles) {
        Assert.hasText(ddTenantId, "钉钉租户ID不能为空");
        // Assert.notEmpty rejects a null or empty set with IllegalArgumentException.
        Assert.notEmpty(mobiles, "手机号不能为空");

        OapiMoziEmployeeGetByMobilesRequest oapiMoziEmployeeGetByMobilesRequest = new OapiMoziEmployeeGetByMobilesRequest();
        oapiMoziEmployeeGetByMobilesRequest.setAreaCode("86");
        // Numbers are sent as one comma-separated string; for example, a set of "131" and "132"
        // becomes "131,132", in the set's iteration order.
        oapiMoziEmployeeGetByMobilesRequest.setMobiles(mobiles.stream().collect(Collectors.joining(",")));
        oapiMoziEmployeeGetByMobilesRequest.setTenantId(Long.parseLong(ddTenantId));
        oapiMoziEmployeeGetByMobilesRequest.setNamespace("local");

        ExecutableClient executableClient = getClient(url, appKey, appSecret);
        IntelligentGetClient intelligentGetClient = executableClient.newIntelligentGetClient(oapiMoziEmployeeGetByMobilesRequest.getApiUrl());
        OapiMoziEmployeeGetByMobilesResponse oapiMoziEmployeeGetByMobilesResponse = intelligentGetClient.get(oapiMoziEmployeeGetByMobilesRequest);

        // 结果校验
        if (!oapiMoziEmployeeGetByMobilesResponse.getSuccess()) {
            // Same fatal handling as the single lookup when the outer call fails.
            throw new VortexException(JSON.toJSONString(oapiMoziEmployeeGetByMobilesResponse));
        }


        OapiSpResultContent content = oapiMoziEmployeeGetByMobilesResponse.getContent();
        if (Objects.isNull(content)) {
            // Unlike the single lookup, each soft failure returns a new empty mutable list rather
            // than null.
            return Lists.newArrayList();
        }
        if (!content.getSuccess()) {
            log.error("浙政钉接口调用异常,request{},response:{}", JSON.toJSONString(oapiMoziEmployeeGetByMobilesRequest), JSON.toJSONString(oapiMoziEmployeeGetByMobilesResponse));
            return Lists.newArrayList();
        }

        String data = content.getData();
        if (Objects.isNull(data)) {
            return Lists.newArrayList();
        }

        // data is expected to be a JSON array, with one element per employee found.
        return JSON.parseArray(data, EmployeeGetByMobileVO.class);
    }


    /**
     * Builds and configures a client the first time a key pair is seen, and returns the cached
     * client on every later call.
     */
    private ExecutableClient getClient(String url, String appKey, String appSecret) {
        String cacheKey = appKey + appSecret;
        ExecutableClient client = CLIENT_MAP.get(cacheKey);
        if (client == null) {
            client = new ExecutableClient();
            client.setAccessKey(appKey);
            client.setSecretKey(appSecret);
            client.setDomainName(url);
            // The url supplies only the domain name; the protocol is always https.
            client.setProtocal("https");
            // init runs before the client is stored, so the map never hands out an uninitialized
            // client.
            client.init();

            CLIENT_MAP.put(cacheKey, client);
        }
        return client;
    }

    /**
     * Returns true only when both the outer and inner success flags are true and content is
     * present.
     */
    private boolean check(String response, ZwBaseResponseDTO resp, boolean throwException, Set<String> ignoreCodes) {
        boolean flag = true;
        // BooleanUtils.isNotTrue counts null as not true, so a reply whose content success is
        // missing, for example, fails the check.
        if (BooleanUtils.isNotTrue(resp.getSuccess())
                || resp.getContent() == null
                || BooleanUtils.isNotTrue(resp.getContent().getSuccess())) {
            flag = false;
            log.error("调用政务钉接口异常:{}", response);
            if (throwException) {
                // Uses the content's response code as the error code, or null when content is
                // missing or the code is blank.
                String errcode = resp.getContent() != null && StringUtils.isNotBlank(resp.getContent().getResponseCode()) ? resp.getContent().getResponseCode() : null;
                // With a null ignoreCodes every failure throws; otherwise a failure throws only if
                // its code is not in the set, and a null code throws unless the set contains null.
                boolean f = ignoreCodes == null || (ignoreCodes != null && !ignoreCodes.contains(errcode));
                if (f) {
                    throw new VortexException("调用政务钉接口异常[" + response + "]");
                }
            }
        }
        // Every caller in this class passes false, so check returns false on failure here and does
        // not throw.
        return flag;
    }

}
