/*
 * Sends a text message through the YdyMas gateway as a Base64-encoded JSON document. A MAC is the
 * MD5 hex of ecName, apId, secretKey, comma-joined mobiles, content, sign and addSerial, joined in
 * that order. The posted map holds all of those fields except secretKey, plus the MAC, so the key
 * is hashed but never sent. The encoded text is posted to the base URL plus /sms/submit. A rspcod
 * other than success raises VortexException; otherwise the response is returned re-serialized as
 * JSON.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.Base64;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.codec.digest.DigestUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: YdyMasSmsServiceImpl </p>
 * <p>Description: 中国移动云MAS短信 </p>
 *
 */
@Service(YdyMasSmsServiceImpl.BEAN_NAME)
public class YdyMasSmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "ydyMasSmsServiceImpl";

    /**
     * Success is shown by this string in rspcod, not by a numeric code.
     */
    private static final String SMS_RESULT_CODE_SUCCESS = "success";

    private static final Logger logger = LoggerFactory.getLogger(YdyMasSmsServiceImpl.class);

    @Autowired
    private VortexSmsConfig vortexSmsConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        return doSend(vortexSmsConfig.getYdyMas(), smsBaseDTO);
    }

    private String doSend(VortexSmsConfig.YdyMas config, SmsBaseDTO smsBaseDTO) {
        // For example, ecName E, apId A, secretKey S, mobiles [m1,m2], content C, sign G and
        // addSerial X hash the string EASm1,m2CGX.
        String mac = DigestUtils.md5Hex((config.getEcName() + config.getApId() + config.getSecretKey() +
                String.join(",", smsBaseDTO.getMobiles()) + smsBaseDTO.getContent() + config.getSign() + config.getAddSerial())
                .getBytes());
        Map<Object,Object> map = Maps.newHashMap();
        map.put("ecName",config.getEcName());
        map.put("apId", config.getApId());
        map.put("mobiles", String.join(",", smsBaseDTO.getMobiles()));
        map.put("content", smsBaseDTO.getContent());
        map.put("sign",config.getSign());
        map.put("addSerial",config.getAddSerial());
        map.put("mac", mac);

        String json = JsonMapperUtil.toJson(map);
        // The request body is the Base64 text of the whole JSON document, not the JSON itself.
        String base64 = Base64.getEncoder().encodeToString(json.getBytes());

        JSONObject result = restTemplateComponent.getRestTemplate().postForObject(config.getUrl() + "/sms/submit",base64, JSONObject.class,new Object[]{});
        logger.error("result---->" + JsonMapperUtil.toJson(result));
        String code = result.getString("rspcod");
        // Objects.equals makes a missing rspcod, read as null, count as failure too.
        if(!Objects.equals(SMS_RESULT_CODE_SUCCESS ,code)){
            throw  new VortexException("调用中国移动云MAS平台短信服务失败！" + JsonMapperUtil.toJson(result));
        }
        return JsonMapperUtil.toJson(result);
    }
}
