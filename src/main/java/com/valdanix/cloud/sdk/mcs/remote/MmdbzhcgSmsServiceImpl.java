/*
 * Sends a mass SMS by posting JSON to the configured base URL plus /api/sendMessageMass, with URL
 * and credentials taken from the mmdbzhcg section of VortexSmsConfig; the DTO supplies only the
 * content and the phone numbers. doSend builds a body with userName, content, the phone list, a
 * millisecond timestamp and a sign that getSign derives from the username, that same timestamp and
 * the password hash. A reply whose integer code is missing or not 0 raises VortexException
 * carrying the reply.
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

import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

/**
 * @Description 茂名电白智慧城管
 */
@Service(MmdbzhcgSmsServiceImpl.BEAN_NAME)
public class MmdbzhcgSmsServiceImpl implements ICommonSmsService {
    private final static Logger log = LoggerFactory.getLogger(MmdbzhcgSmsServiceImpl.class);
    public static final String BEAN_NAME = "mmdbzhcgSmsServiceImpl";
    private static final String MESSAGE_SEND = "/api/sendMessageMass";
    private static final int SMS_RESULT_CODE_SUCCESS = 0;

    @Autowired
    private VortexSmsConfig vortexSmsConfig;


    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        return doSend(vortexSmsConfig.getMmdbzhcg(), smsBaseDTO);
    }

    private String doSend(VortexSmsConfig.Mmdbzhcg config, SmsBaseDTO smsBaseDTO) {
        log.error("smsBaseDTO.{}", JSONObject.toJSONString(smsBaseDTO));

        // Taken once so the timestamp in the body and the one inside the sign are the same value.
        Long timestamp = System.currentTimeMillis();
        Set<String> mobiles = smsBaseDTO.getMobiles();
        // A null or empty phone set fails here with IllegalArgumentException before any request is
        // built.
        Assert.notEmpty(mobiles, "电话号码不能为空");

        HttpRequest post = HttpUtil.createPost(config.getUrl() + MESSAGE_SEND);
        post.header("Accept", "application/json");
        post.header("Content-type", "application/json;charset=utf-8");

        String sign = getSign(config.getUsername(), config.getPassword(), timestamp);
        JSONObject params = new JSONObject();
        params.put("userName", config.getUsername());
        params.put("content", smsBaseDTO.getContent());
        // The set is serialized as a JSON array of strings, with all numbers in one request.
        params.put("phoneList", mobiles);
        params.put("timestamp", timestamp);
        params.put("sign", sign);
        // The logged params include the computed sign and the message content.
        log.error("params.{}", JSONObject.toJSONString(params));
        post.body(JSONObject.toJSONString(params), ContentType.JSON.getValue());

        HttpResponse execute = post.execute();
        String resultStr = execute.body();

        JSONObject result = JSONObject.parseObject(resultStr);
        // getInteger reads the code field as an Integer and returns null when it is absent.
        Integer code = result.getInteger("code");
        // A reply without a "code" field also ends in VortexException.
        if (code == null || !(SMS_RESULT_CODE_SUCCESS == code)) {
            throw new VortexException("调用茂名电白智慧城管短信服务失败！" + resultStr);
        }
        return resultStr;
    }


    /**
     * sign = MD5(username + timestamp + MD5(password)); for user u and time 1700000000000 the
     * outer hash runs over "u1700000000000" followed by the password's MD5 text.
     */
    public String getSign(String username, String password, Long timestamp){
        return  MD5.getMD5(username + timestamp + MD5.getMD5(password));
    }
}
