/*
 * Sends a template SMS to the Xsjps message center in one signed POST, made with Hutool's
 * HttpRequest rather than RestTemplateComponent. Authentication travels in headers: appKey, an MD5
 * sign over appKey, appSecret and the request time, and that same time as timestamps. The body
 * holds the comma-joined mobiles, the DTO template id, the DTO extra map serialized to a JSON
 * string, and the configured signId. A response whose code is missing or not 200 raises
 * VortexException.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.http.ContentType;
import cn.hutool.http.HttpRequest;
import cn.hutool.http.HttpResponse;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSONObject;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.common.digest.MD5;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: XsjpsSmsServiceImpl </p>
 * <p>Description: 萧山节排水消息中心 </p>
 *
 */
@Service(XsjpsSmsServiceImpl.BEAN_NAME)
public class XsjpsSmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "xsjpsSmsServiceImpl";

    private static final Logger log = LoggerFactory.getLogger(XsjpsSmsServiceImpl.class);

    private static final int SMS_RESULT_CODE_SUCCESS = 200;

    @Autowired
    private VortexSmsConfig vortexSmsConfig;
    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        return doSend(vortexSmsConfig.getXsjps(), smsBaseDTO);
    }

    private String doSend(VortexSmsConfig.Xsjps config, SmsBaseDTO smsBaseDTO) {
        // The time is taken once and used for both the sign and the timestamps header, so both
        // carry the same number.
        long requestTime = System.currentTimeMillis();

        HttpRequest post = HttpUtil.createPost(config.getUrl() + "/hz-message-center/sms/send/template/sign/ky");
        post.header("Content-type", "application/json");
        post.header("appKey", config.getAppKey());
        post.header("sign", getSign(config, requestTime));
        post.header("timestamps", String.valueOf(requestTime));
        JSONObject params = new JSONObject();
        params.put("phoneNumbers", String.join(",", smsBaseDTO.getMobiles()));
        params.put("templateCode", smsBaseDTO.getTemplateId());
        // templateParams is a JSON string embedded in the body, not a nested object. For example,
        // an extra map {code: 1} is sent as the text {"code":1}.
        params.put("templateParams", JSONObject.toJSONString(smsBaseDTO.getExtra()));
        params.put("signId", config.getSignId());
        post.body(JSONObject.toJSONString(params), ContentType.JSON.getValue());
        HttpResponse execute = post.execute();
        String resultStr = execute.body();
        JSONObject result = JSONObject.parseObject(resultStr);
        Integer code = result.getInteger("code");
        if(code == null || SMS_RESULT_CODE_SUCCESS != code){
            throw  new VortexException("调用萧山节排水消息中心短信服务失败！" + resultStr);
        }
        return resultStr;
    }

    private String getSign(VortexSmsConfig.Xsjps config, long requestTime) {
        // The plain string looks like appKey=k&appSecret=s&requestTime=12345 before MD5 hashing,
        // and the secret itself is never sent.
        String originSign = "appKey=" + config.getAppKey() + "&appSecret=" + config.getAppSecret() + "&requestTime=" + requestTime;
        return MD5.getMD5(originSign);
    }
}
