/*
 * Sends one SMS as a nested JSON request with WSSE-style auth headers. sendSms takes the URL,
 * username and password from the DTO and falls back to the config for each blank one; the nonce,
 * created value, sender address and notify URL come only from the config. Content that does not
 * start with "【" gets the default bracketed signature in front. The body is built from plain maps
 * as outboundSMSMessageRequest{address, senderAddress, receiptRequest, outboundSMSTextMessage} and
 * posted through RestTemplateComponent. The call counts as a success only if the response parses
 * to an object whose resourceReference.resourceURL is non-blank; in that case the raw response
 * text is returned.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * <pre>
 *      中国移动短信服务接口类
 * </pre>
 */
@Service(CmhkSmsServiceImpl.BEAN_NAME)
public class CmhkSmsServiceImpl implements ICommonSmsService {

    public final static String BEAN_NAME = "cmhkSmsServiceImpl";

    @Autowired
    private VortexSmsConfig vortexSmsConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        //中国移动短信接口地址
        String url = smsBaseDTO.getSmsUrl();
        // The config section is read once and reused for every fallback and fixed value below.
        VortexSmsConfig.Cmhk cmhk = vortexSmsConfig.getCmhk();
        if (StringUtils.isBlank(url)) {
            url = cmhk.getUrl();
        }
        String username = smsBaseDTO.getSmsUsername();
        if (StringUtils.isBlank(username)) {
            username = cmhk.getUsername();
        }
        String password = smsBaseDTO.getSmsPassword();
        if (StringUtils.isBlank(password)) {
            password = cmhk.getPassword();
        }
        // These values have no DTO override and are sent exactly as configured.
        String nonce = cmhk.getNonce();
        String created = cmhk.getCreated();
        String senderAddress = cmhk.getSenderAddress();
        // 【】+内容
        String prefix = "【";
        String content = smsBaseDTO.getContent();
        // For example, "hi" becomes the default signature followed by "hi", while content that
        // already starts with "【" is left unchanged.
        if (!StrUtil.startWith(content, prefix)) {
            content = "【示例签名】"+content;
        }

        HttpHeaders headers = new HttpHeaders();
        headers.set(HttpHeaders.AUTHORIZATION, "WSSE realm=\"SDP\",profile=\"UsernameToken\"");
        headers.set("X-RequestHeader", "request ServiceId=\""+username+"\"");
        // Username, password, nonce and created are quoted into the header exactly as they were
        // resolved, with no hashing here.
        headers.set("X-WSSE", "UsernameToken Username=\""+username+"\", PasswordDigest=\""+password+"\", Nonce=\""+nonce+"\", Created=\""+created+"\"");

        Map<String, String> receiptRequest = Maps.newHashMap();
        receiptRequest.put("notifyURL", cmhk.getNotifyUrl());
        receiptRequest.put("notificationFormat", "json");
        Map<String, String> outboundSMSTextMessage = Maps.newHashMap();
        outboundSMSTextMessage.put("message", content);
        Map<String, Object> outboundSMSMessageRequest = Maps.newHashMap();
        // The mobiles value is put in unchanged, so its JSON form comes from the serializer rather
        // than from a joined string.
        outboundSMSMessageRequest.put("address", smsBaseDTO.getMobiles());
        outboundSMSMessageRequest.put("senderAddress",	senderAddress);
        outboundSMSMessageRequest.put("receiptRequest",	receiptRequest);
        outboundSMSMessageRequest.put("outboundSMSTextMessage",	outboundSMSTextMessage);

        Map<String, Object> map = Maps.newHashMap();
        map.put("outboundSMSMessageRequest", outboundSMSMessageRequest);
        // The headers are passed along with the JSON map, and the response body comes back as a
        // String.
        String result = restTemplateComponent.postJson(url, map, String.class, headers);
        JSONObject jsonObject = JSON.parseObject(result);
        // Covers a response body that parses to null.
        if (Objects.isNull(jsonObject)) {
            throw new VortexException("CMHK短信服务调用失败！");
        }
        // A parsed response without a resourceReference object, or one whose resourceURL is blank,
        // is treated as a failure, and the raw result is put in the message.
        JSONObject resourceReference = jsonObject.getJSONObject("resourceReference");
        if (Objects.isNull(resourceReference)) {
            throw new VortexException("CMHK短信服务调用失败！"+result);
        }
        String resourceURL = resourceReference.getString("resourceURL");
        if (StrUtil.isBlank(resourceURL)) {
            throw new VortexException("CMHK短信服务调用失败！"+result);
        }
        return result;
    }


    /**
     * Typed form of the request body's nested fields, with Lombok-generated accessors, equals,
     * hashCode and toString.
     */
    @EqualsAndHashCode
    @ToString
    @Setter
    @Getter
    protected static class OutboundSMSMessageRequest{
        /**
         * 消息接收者地址（手机号）
         */
        private Set<String> address;
        /**
         * 发送端口
         */
        private String senderAddress;
        /**
         * 状态报告请求
         */
        private ReceiptRequest receiptRequest;
        /**
         * 短信的发送内容
         */
        private OutboundSMSTextMessage outboundSMSTextMessage;
    }

    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    protected static class ReceiptRequest {
        /**
         * 状态报告推送地址
         */
        private String notifyURL;

        /**
         * 状态报告格式
         */
        private String notificationFormat;

    }

    /**
     * 短信内容
     */
    @EqualsAndHashCode
    @ToString
    @Getter
    @Setter
    protected static class OutboundSMSTextMessage {
        /**
         * 短信内容
         */
        private String message;
    }
}
