/*
 * Implements IMcsService with two independent calls. sendSms posts to one SMS gateway whose URL
 * and credentials come from sms.* properties, builds the same user, password-MD5, tele and GBK msg
 * body as LanJingSmsServiceImpl, and accepts only replies that start with "ok". notification posts
 * a request DTO as JSON to the MCS save endpoint under the configured base URL, unwraps the
 * RestResultDto envelope and returns its data; it fails when the result flag is not the success
 * value.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.core.util.StrUtil;
import cn.hutool.http.HttpUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.valdanix.cloud.mcs.dto.NotificationMessageRequestDto;
import com.valdanix.cloud.mcs.dto.NotificationMessageResponseDto;
import com.valdanix.cloud.sdk.api.config.VortexUrlConfig;
import com.valdanix.cloud.sdk.api.service.IMcsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;
import java.util.Set;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;

@Service
public class McsServiceImpl implements IMcsService {
    private  static  final  String SMS_RESULT_CODE_SUCCESS = "ok";

    /**
     * The default after the colon applies only when the property is absent, so each of the three
     * settings can be overridden separately.
     */
    @Value("${sms.url:http://203.0.113.10:8080/qxt/smssenderv2}")
    private String smsUrl;
    // 用户名
    @Value("${sms.username:ums_sms}")
    private String smsUsername;
    // 密码
    @Value("${sms.password:YOUR_SMS_PASSWORD}")
    private String smsPassword;

    @Autowired
    private VortexUrlConfig vortexUrlConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;

    /**
     * No per-call URL or credentials are accepted: every message uses the three injected
     * properties, and a prefix of 【 suppresses the default signature as in the DTO-based sender.
     */
    public String sendSms(Set<String> mobiles, String content) {
        StringBuffer	sb	=	new	StringBuffer();
        sb.append("user=").append(smsUsername);																									//用户名
        // The password property is hashed on every call and only its hex digest is sent.
        sb.append("&password=").append(DigestUtils.md5Hex(smsPassword));																		//MD5位32密码
        sb.append("&tele=").append(StringUtils.join(mobiles, ","));
        try {
            String contentWithSign;
            String prefix = "【";
            if (!StringUtils.startsWith(content, prefix)) {
                contentWithSign = "【示例公司】" + content;
            } else {
                contentWithSign = content;
            }

            sb.append("&msg=").append(URLEncoder.encode(contentWithSign, "GBK"));
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException(e);
        }

        String result = HttpUtil.post(smsUrl, sb.toString());
        // Any reply not beginning with "ok" fails, and the whole reply is put into the exception
        // text.
        if (!StrUtil.startWith(result, SMS_RESULT_CODE_SUCCESS)) {
            throw new VortexException("蓝鲸短信服务调用失败！" + result);
        }
        return result;
    }

    public NotificationMessageResponseDto notification(NotificationMessageRequestDto dto) {
        // The fixed save path is appended directly to getMcsUrl(), so a base URL ending in a slash
        // gives a double slash before cloud; the reply is taken as a raw String and parsed below.
        String result = restTemplateComponent.postJson(vortexUrlConfig.getMcsUrl() + "/cloud/mcs/api/v101/notificationMessage/save", dto, String.class, null);
        // The anonymous TypeReference keeps the generic argument, so data is parsed into
        // NotificationMessageResponseDto rather than a plain JSON object.
        RestResultDto<NotificationMessageResponseDto> restResultDto = JSON.parseObject(result, new TypeReference<RestResultDto<NotificationMessageResponseDto>>() {});
        // Objects.equals makes a null result fail as well; the IllegalArgumentException message is
        // msg when it has text, otherwise the envelope's exception field.
        Assert.isTrue(Objects.equals(restResultDto.getResult(), RestResultDto.RESULT_SUCC),
                StringUtils.isNotBlank(restResultDto.getMsg()) ? restResultDto.getMsg() : restResultDto.getException());
        // Reached only on success, and it may still be null if the envelope had no data.
        return restResultDto.getData();
    }

}
