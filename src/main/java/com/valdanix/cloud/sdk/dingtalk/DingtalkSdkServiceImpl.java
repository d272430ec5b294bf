/*
 * Wraps DingTalk's server APIs for one application: fetching an app access token, resolving a
 * login code or QR-scan code to a user, and sending asynchronous work-notice messages. Plain HTTP
 * calls go through the injected RestTemplateComponent against the configurable base URL, while the
 * QR flow uses the Alibaba Cloud OAuth2 and contact clients built from the shared static
 * CLIENT_CONFIG. JSON replies are parsed into BaseResponseDTO subtypes and passed through check,
 * which logs any non-success errcode; on failure the public methods return null rather than
 * throwing.
 */
package com.valdanix.cloud.sdk.dingtalk;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.TypeReference;
import com.aliyun.dingtalkcontact_1_0.models.GetUserHeaders;
import com.aliyun.dingtalkcontact_1_0.models.GetUserResponse;
import com.aliyun.dingtalkcontact_1_0.models.GetUserResponseBody;
import com.aliyun.dingtalkoauth2_1_0.Client;
import com.aliyun.dingtalkoauth2_1_0.models.GetUserTokenRequest;
import com.aliyun.dingtalkoauth2_1_0.models.GetUserTokenResponse;
import com.aliyun.teaopenapi.models.Config;
import com.aliyun.teautil.models.RuntimeOptions;
import com.dingtalk.api.DefaultDingTalkClient;
import com.dingtalk.api.DingTalkClient;
import com.dingtalk.api.request.OapiV2UserGetRequest;
import com.dingtalk.api.response.OapiV2UserGetResponse;
import com.google.common.collect.Maps;
import com.taobao.api.ApiException;
import com.valdanix.cloud.sdk.api.dto.dingtalk.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.AuthDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.MessageDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.MessageRequestDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.BaseResponseDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.DingtalkBaseUser;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.DingtalkUserDetail;
import com.valdanix.cloud.sdk.api.service.IDingtalkSdkService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;
import org.springframework.util.Assert;

@Component
public class DingtalkSdkServiceImpl implements IDingtalkSdkService {

    private static final Logger log = LoggerFactory.getLogger(DingtalkSdkServiceImpl.class);

    /**
     * Base URL for the HTTP calls, defaulting to the public DingTalk open API host when the
     * property is absent.
     */
    @Value("${vortex.third.url.dingtalk:https://oapi.dingtalk.com}")
    private String dingTalkUrl;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    {
        CLIENT_CONFIG.protocol = "https";
        CLIENT_CONFIG.regionId = "central";
    }

    private static final Config CLIENT_CONFIG = new Config();

    @Override
    public AccessTokenDTO getAccessToken(String appKey, String secret) {
        Map<String, String> params = Maps.newHashMap();
        params.put("appkey", appKey);
        params.put("appsecret", secret);

        // The app key and secret travel as query parameters; a blank body or an errcode other than
        // SUCCESS yields null.
        String resp = restTemplateComponent.get(dingTalkUrl + "/gettoken", params, String.class, null);
        if (StringUtils.isNotBlank(resp)) {
            AccessTokenDTO result = JSONObject.parseObject(resp, AccessTokenDTO.class);
            if (check(resp, result, false, null)) {
                return result;
            }
        }
        return null;
    }

    @Override
    public DingtalkUserDetail getUserByCode(String accessToken, String code) throws Exception {
        Map<String, String> params = Maps.newHashMap();
        params.put("code", code);
        // First step of a two-call lookup: the temporary login code is exchanged for a userId,
        // which then feeds getUserDetail with the same access token.
        String apiResult = restTemplateComponent.postJson(dingTalkUrl + "/topapi/v2/user/getuserinfo?access_token=" + accessToken, params, String.class, null);
        if (StringUtils.isNotBlank(apiResult)) {
            BaseResponseDTO<AuthDTO> resp = JSON.parseObject(apiResult, new TypeReference<BaseResponseDTO<AuthDTO>>() {
            });
            if (check(apiResult, resp, false, null)) {
                AuthDTO auth = resp.getResult();
                String userId = auth.getUserId();
                return getUserDetail(accessToken, userId);
            }
        }
        return null;
    }

    @Override
    public DingtalkBaseUser getUserByQrCode(String appKey, String appSecret, String code) throws Exception {

        // A new OAuth2 client is built per call from the shared config, so nothing from this call
        // is kept between requests.
        Client client = new Client(CLIENT_CONFIG);
        GetUserTokenRequest getUserTokenRequest = new GetUserTokenRequest()
                .setClientId(appKey)
                .setClientSecret(appSecret)
                .setCode(code)
                .setGrantType("authorization_code");
        GetUserTokenResponse getUserTokenResponse = client.getUserToken(getUserTokenRequest);
        String accessToken = (getUserTokenResponse != null && getUserTokenResponse.getBody() != null) ? getUserTokenResponse.getBody().getAccessToken() : null;
        // Stops with an IllegalArgumentException when the code exchange returns no response, no
        // body or a blank token, before the contact API is ever called.
        Assert.hasText(accessToken, "获取用户Token失败");

        return getUser(accessToken);
    }

    @Override
    public MessageDTO sendMessage(String accessToken, MessageRequestDTO msg) {
        Map<String, Object> params = Maps.newHashMap();
        params.put("agent_id", msg.getAgentId());
        params.put("userid_list", msg.getUserIdList());
        params.put("dept_id_list", msg.getDeptIdList());
        params.put("to_all_user", msg.getToAllUser());
        // msg.getMsg() must be non-null, or building the request throws a NullPointerException.
        params.put("msg", msg.getMsg().getMsgParam());

        // The send is asynchronous on DingTalk's side, so a successful check only means the task
        // was accepted, not that the message was delivered.
        String resp = restTemplateComponent.postJson(dingTalkUrl + "/topapi/message/corpconversation/asyncsend_v2?access_token=" + accessToken, params, String.class, null);
        if (StringUtils.isNotBlank(resp)) {
            MessageDTO result = JSONObject.parseObject(resp, MessageDTO.class);
            if (check(resp, result, false, null)) {
                return result;
            }
        }
        return null;
    }

    /**
     * Reads the profile of the user who owns the token; "me" makes the contact API resolve the
     * user from the token header instead of an id.
     */
    private static DingtalkBaseUser getUser(String userToken) throws Exception {
        com.aliyun.dingtalkcontact_1_0.Client client = new com.aliyun.dingtalkcontact_1_0.Client(CLIENT_CONFIG);
        GetUserHeaders getUserHeaders = new GetUserHeaders();
        getUserHeaders.setXAcsDingtalkAccessToken(userToken);
        GetUserResponse resp = client.getUserWithOptions("me", getUserHeaders, new RuntimeOptions());
        DingtalkBaseUser user = null;
        if (resp != null && resp.getBody() != null) {
            GetUserResponseBody body = resp.getBody();
            if (body != null) {
                user = new DingtalkBaseUser();
                // Copies only the properties whose names and types match between the SDK body and
                // DingtalkBaseUser; the rest stay at their defaults.
                BeanUtils.copyProperties(body, user);
            }
        }
        return user;
    }

    private DingtalkUserDetail getUserDetail(String accessToken, String userId) throws ApiException {
        DingTalkClient client = new DefaultDingTalkClient(dingTalkUrl + "/topapi/v2/user/get");
        OapiV2UserGetRequest req = new OapiV2UserGetRequest();
        req.setUserid(userId);
        OapiV2UserGetResponse rsp = client.execute(req, accessToken);
        // Any non-zero errcode or null response leaves json null, so the method returns null.
        String json = (rsp != null && rsp.getErrcode() == 0) ? rsp.getBody() : null;
        log.info("钉钉用户详情：{}", json);
        if (StringUtils.isNotBlank(json)) {
            return JSONObject.parseObject(json, DingtalkUserDetail.class);
        }
        return null;
    }

    /**
     * Returns true only when errcode equals BaseResponseDTO.SUCCESS. A failure is always logged
     * with the raw response, and it is thrown only when throwException is set and errcode is not
     * in ignoreCodes; a null ignoreCodes means no code is ignored. Every caller here passes false
     * and null, so check only reports and never throws.
     */
    private boolean check(String response, BaseResponseDTO resp, boolean throwException, Set<Integer> ignoreCodes) {
        boolean flag = true;

        Integer errcode = resp.getErrcode();
        if (!Objects.equals(BaseResponseDTO.SUCCESS, errcode)) {
            flag = false;
            log.error("调用钉钉接口异常:{}", response);
            if (throwException) {
                boolean f = (ignoreCodes == null) || (ignoreCodes != null && !ignoreCodes.contains(errcode));
                if (f) {
                    throw new VortexException("调用钉钉接口异常[" + response + "]");
                }
            }
        }
        return flag;
    }

}
