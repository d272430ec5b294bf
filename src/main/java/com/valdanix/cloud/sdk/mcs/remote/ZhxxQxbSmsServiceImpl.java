/*
 * Sends an SMS by posting a JSON body to a remote HTTP endpoint and returns the raw response text.
 * sendSms takes each connection setting from the request DTO, falls back to the injected config's
 * zhxxQxb section when a setting is blank, picks the sign name and template id, then calls send.
 * send builds the fixed parameter map, posts it and throws VortexException when the parsed reply
 * is not successful. An IOException from send is wrapped in VortexException by sendSms.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.dto.mcs.ZhxxQxbSmsResultDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Service;

@Service(ZhxxQxbSmsServiceImpl.BEAN_NAME)
public class ZhxxQxbSmsServiceImpl implements ICommonSmsService {

    private static final Logger log = LoggerFactory.getLogger(ZhxxQxbSmsServiceImpl.class);

    public static final String BEAN_NAME = "ZjZhxxSmsServiceImpl";

    private static final String MESSAGE_SEND = "/Sms/Api/Send";
    /**
     * Joins all recipients into the single mobile field; for example, two numbers a and b become
     * "a,b".
     */
    private static final String COMMA = ",";
    private static final String ZHAN_JIANG_SIGN = "【示例签名】";
    private static final String TEMPLATE_ID = "templateId";

    @Autowired
    private VortexSmsConfig vortexSmsConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;


    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        // Read from the environment on every call, so a change takes effect without a restart; if
        // unset or blank, the fixed default sign is used.
        String signName = System.getenv().get("ZHXX_LK2005_SIGN");
        if(StringUtils.isBlank(signName)){
            signName = ZHAN_JIANG_SIGN;
        }
        String url = smsBaseDTO.getSmsUrl();
        // StringUtils.isBlank treats null, empty and whitespace-only values alike, so any of them
        // falls back to the config value; the same rule holds for the key and secret below.
        if(StringUtils.isBlank(url)){
            url = vortexSmsConfig.getZhxxQxb().getUrl();
        }
        String apiKey = smsBaseDTO.getSmsUsername();
        if(StringUtils.isBlank(apiKey)){
            apiKey = vortexSmsConfig.getZhxxQxb().getApiKey();
        }
        String secretKey = smsBaseDTO.getSmsPassword();
        if(StringUtils.isBlank(secretKey)){
            secretKey = vortexSmsConfig.getZhxxQxb().getSecretKey();
        }
        String templateId = smsBaseDTO.getTemplateId();
        // When extra is present it always wins, even without a templateId key; fastjson's
        // getString then yields null and the DTO's template id is dropped.
        if(Objects.nonNull(smsBaseDTO.getExtra())){
            templateId = smsBaseDTO.getExtra().getString(TEMPLATE_ID);
        }
        try {
            // String.join throws NullPointerException if getMobiles returns null.
            return send(templateId,url + MESSAGE_SEND, apiKey,
                    secretKey, smsBaseDTO.getContent(), signName, String.join(COMMA,smsBaseDTO.getMobiles()));
        } catch (IOException e) {
            // Only IOException is wrapped here; a VortexException thrown by send passes up
            // unchanged.
            throw new VortexException("短信发送失败：" + e);
        }
    }


    /**
     * The caller's apiKey arrives as secretName and becomes the "secretName" field of the request
     * body.
     */
    public String send(String templateId, String url, String secretName, String secretKey, String content, String signName,String mobile) throws IOException {
        Map<String ,Object> paramMap = Maps.newHashMap();
        paramMap.put("secretName",secretName);
        paramMap.put("secretKey",secretKey);
        paramMap.put("mobile",mobile);
        paramMap.put("content",content);
        paramMap.put("templateId",templateId);
        // Optional fields are sent as empty strings rather than left out of the JSON.
        paramMap.put("extCode","");
        paramMap.put("signName",signName);
        paramMap.put("timing","");
        paramMap.put("customId","");
        log.error("短信模板ID:::{}",templateId);
        log.error("短信发送参数:::{}",content);
        log.error("短信发送手机号:::{}",mobile);
        HttpHeaders httpHeaders = new HttpHeaders();
        httpHeaders.setContentType(MediaType.APPLICATION_JSON_UTF8);
        String result = restTemplateComponent.postJson(url, paramMap, String.class, httpHeaders);
        ZhxxQxbSmsResultDTO resultDTO =  JSON.parseObject(result, ZhxxQxbSmsResultDTO.class);
        // Success is decided only by the parsed DTO's isSuccess; on failure the whole response
        // body goes into the exception message.
        if(!resultDTO.isSuccess()) {
            throw new VortexException("湛江智慧信息短信服务调用失败！" + result);
        }
        return result;
    }
}
