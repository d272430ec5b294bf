/*
 * Sends an SMS by form-posting account, password, content and the comma-joined phone numbers to
 * the URL carried in the DTO. The reply is read as text, and any reply other than the success code
 * raises VortexException; otherwise the raw reply is returned.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(JieKou106SmsServiceImpl.BEAN_NAME)
public class JieKou106SmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "jieKou106SmsServiceImpl";
    private  static  final  String SMS_RESULT_CODE_SUCCESS = "100";

    @Autowired
    private RestTemplateComponent restTemplateComponent;


    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        Map<String, Object> paramMap = Maps.newHashMap();
        paramMap.put("account", smsBaseDTO.getSmsUsername());
        paramMap.put("password", smsBaseDTO.getSmsPassword());
        paramMap.put("content", smsBaseDTO.getContent());
        // Numbers are joined in the iteration order of the DTO's collection, so {a, b} is sent as
        // "a,b".
        paramMap.put("mobile", StringUtils.join(smsBaseDTO.getMobiles(), ","));

        String result = restTemplateComponent.postForm(smsBaseDTO.getSmsUrl(), paramMap, String.class, null);
        // Counts as success only when the reply text, with surrounding whitespace removed,
        // is exactly "100".
        if (!StringUtils.equals(StringUtils.trim(result), SMS_RESULT_CODE_SUCCESS)) {
            // The raw reply goes into the exception text so the gateway's own error can be seen.
            throw new VortexException("短信服务调用失败！" + result);
        }
        return result;
    }

}
