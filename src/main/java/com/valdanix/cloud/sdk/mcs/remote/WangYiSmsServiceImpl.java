/*
 * Sends a template SMS through the NetEase SMS API. sendSms signs the request headers with the
 * DTO's credentials, then posts the template id, the mobiles and one template parameter as a form,
 * and returns the raw response body. If the body does not parse to a result with code 200, it
 * throws a VortexException that carries the body, so callers get either a success string or an
 * exception.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.crypto.SecureUtil;

import com.alibaba.fastjson.JSON;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.NetEaseImResultDto;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * <pre>
 *      网易云信模板短信服务接口类
 *      smsUsername为AppKey，smsPassword为AppSecret，content为模板的唯一变量
 * </pre>
 */
@Service(WangYiSmsServiceImpl.BEAN_NAME)
public class WangYiSmsServiceImpl implements ICommonSmsService {

    public static final String BEAN_NAME = "wangYiSmsServiceImpl";
    private static final Integer SMS_RESULT_CODE_SUCCESS = 200;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        // 签名：CheckSum = sha1(AppSecret + Nonce + CurTime)
        String nonce = UUID.randomUUID().toString().replace("-", "");
        // CurTime is Unix time in whole seconds, e.g. 1700000000123 ms becomes "1700000000"; the
        // same value feeds both the header and the checksum, so they stay in step.
        String curTime = String.valueOf(System.currentTimeMillis() / 1000);
        HttpHeaders headers = new HttpHeaders();
        headers.add("AppKey", smsBaseDTO.getSmsUsername());
        headers.add("Nonce", nonce);
        headers.add("CurTime", curTime);
        // Concatenates the password, the nonce and curTime in that order and hashes them;
        // SecureUtil.sha1 returns the digest as a hex string.
        headers.add("CheckSum", SecureUtil.sha1(smsBaseDTO.getSmsPassword() + nonce + curTime));

        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("templateid", smsBaseDTO.getTemplateId());
        // mobiles and params are each sent as a JSON array string inside a form field; content is
        // wrapped in a one-element list, e.g. "1234" becomes ["1234"].
        paramMap.put("mobiles", JSON.toJSONString(smsBaseDTO.getMobiles()));
        paramMap.put("params", JSON.toJSONString(Collections.singletonList(smsBaseDTO.getContent())));
        String result = restTemplateComponent.postForm(smsBaseDTO.getSmsUrl(), paramMap, String.class, headers);
        NetEaseImResultDto resultDto = JSON.parseObject(result, NetEaseImResultDto.class);
        // A body that parses to null, or a code that is not equal to the Integer 200, counts as
        // failure.
        if (Objects.isNull(resultDto) || !SMS_RESULT_CODE_SUCCESS.equals(resultDto.getCode())) {
            throw new VortexException("网易短信服务调用失败！" + result);
        }
        return result;
    }

}
