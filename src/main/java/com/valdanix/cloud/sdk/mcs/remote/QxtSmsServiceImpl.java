/*
 * Sends a text message through the Qxt gateway. Each send builds a JSON map of request fields,
 * signs it with SHA-1, posts it, and checks the parsed response. A URL, username or password set
 * on the DTO overrides the qxt section of VortexSmsConfig, while spid always comes from that
 * config. Whether a template id is present picks one of two shapes: free text with a bracketed
 * signature prefix, or a template code with URL-encoded template parameters. export, smsid and
 * sendtime are sent as empty strings, yet they still take their fixed places in the signed string.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.QxtSmsResultDTO;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <p>Title: QxtSmsServiceImpl </p>
 * <p>Description: 电信企信通短信服务 </p>
 *
 */
@Service(QxtSmsServiceImpl.BEAN_NAME)
public class QxtSmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "qxtSmsServiceImpl";

    @Autowired
    private VortexSmsConfig vortexSmsConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        // A blank value here (null, empty or whitespace only) falls back to the configured URL.
        String url = smsBaseDTO.getSmsUrl();
        if(StringUtils.isBlank(url)){
            url = vortexSmsConfig.getQxt().getUrl();
        }

        // The DTO's username field carries the auth code and its password field carries the auth
        // key.
        String authCode = smsBaseDTO.getSmsUsername();
        if(StrUtil.isBlank(authCode)){
            authCode = vortexSmsConfig.getQxt().getAuthCode();
        }

        String authKey = smsBaseDTO.getSmsPassword();
        if(StrUtil.isBlank(authKey)){
            authKey = vortexSmsConfig.getQxt().getAuthKey();
        }

        String spid = vortexSmsConfig.getQxt().getSpid();

        String export = "";
        String smsid = "";
        // Mobiles are comma-joined, e.g. ["a","b"] becomes "a,b". That one string goes into both
        // the body and the signature.
        String mobiles = CollUtil.join(smsBaseDTO.getMobiles(), ",");
        String sendtime ="";
        // The timestamp is read once, so the value that is signed is exactly the value sent in the
        // timestamp field.
        long timestamp = System.currentTimeMillis();

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("auth_code", authCode);
        paramMap.put("spid", spid);
        paramMap.put("export", export);
        paramMap.put("smsid", smsid);
        paramMap.put("mobiles", mobiles);
        if (StringUtils.isBlank(smsBaseDTO.getTemplateId())){
            String content;
            String sign;
            try {
                String sourceContent = smsBaseDTO.getContent();
                final String prefix = "【";
                // Content that already starts with the bracket is kept as is; anything else gets
                // the fixed bracketed signature put in front.
                if(StringUtils.startsWith(sourceContent,prefix)){
                    content = sourceContent;
                }else{
                    content = "【示例平台】"+sourceContent;
                }
                // Encoding happens before signing, so the signature covers the URL-encoded text
                // rather than the raw text.
                content = URLEncoder.encode(content, StandardCharsets.UTF_8.name());
            } catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            // The field order is fixed. Because the three empty fields add nothing, this reduces
            // to authCode+spid+mobiles+content+timestamp+authKey.
            sign = SecureUtil.sha1(authCode+spid+export+smsid+mobiles+sendtime+content+timestamp+authKey);
            paramMap.put("sign", sign);
            paramMap.put("content", content);
        }else{
            paramMap.put("templateCode",smsBaseDTO.getTemplateId());
            String templateParam;
            try{
                // In template mode the DTO content is used as the template parameter string.
                templateParam = URLEncoder.encode(smsBaseDTO.getContent(), StandardCharsets.UTF_8.name());
            }catch (UnsupportedEncodingException e) {
                throw new RuntimeException(e);
            }
            paramMap.put("templateParam",templateParam);
            paramMap.put("content", "");
            // In template mode an empty string fills the content slot, and the template id and
            // encoded parameters come after the auth key.
            String sign = SecureUtil.sha1(authCode+spid+export+smsid+mobiles+sendtime+""+timestamp+authKey+smsBaseDTO.getTemplateId()+templateParam);
            paramMap.put("sign", sign);
        }

        paramMap.put("sendtime", sendtime);
        paramMap.put("timestamp", timestamp);

        // The map is posted as JSON with no extra headers. If isSuccess is false, a
        // VortexException is thrown carrying the raw body; otherwise the raw body is returned.
        String result = restTemplateComponent.postJson(url, paramMap, String.class,null);
        QxtSmsResultDTO resultDTO = JSON.parseObject(result, QxtSmsResultDTO.class);
        if(!resultDTO.isSuccess()){
            throw  new VortexException("电信企信通短信服务调用失败！" + result);
        }
        return result;
    }
}
