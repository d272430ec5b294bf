/*
 * Sends one SMS as a flat JSON POST that carries the account credentials in the body. sendSms
 * takes the URL, username and password from the DTO and falls back to the config for each blank
 * one; the extension code comes only from the config. Content that does not start with "【" gets
 * the default bracketed signature in front, and the mobiles are joined with commas. The request is
 * posted with no extra headers, and the response is parsed into HaoBaiResultSendDTO. The raw
 * response text is returned only when statusIsSuccess() is true, and any other outcome throws
 * VortexException.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.TypeReference;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.HaoBaiResultSendDTO;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.util.Map;
import java.util.Objects;

import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * <pre>
 *      号百短信服务接口类
 * </pre>
 */
@Service(HaoBaiSmsServiceImpl.BEAN_NAME)
public class HaoBaiSmsServiceImpl implements ICommonSmsService {

    public static final String BEAN_NAME = "haoBaiSmsServiceImpl";

    @Autowired
    private VortexSmsConfig vortexSmsConfig;

    @Autowired
    private RestTemplateComponent restTemplateComponent;

    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        //号百短信接口
        String url = smsBaseDTO.getSmsUrl();
        if (StringUtils.isBlank(url)) {
            url = vortexSmsConfig.getHaoBai().getUrl();
        }
        String username = smsBaseDTO.getSmsUsername();
        if (StringUtils.isBlank(username)) {
            username = vortexSmsConfig.getHaoBai().getUsername();
        }
        String password = smsBaseDTO.getSmsPassword();
        if (StringUtils.isBlank(password)) {
            password = vortexSmsConfig.getHaoBai().getPassword();
        }
        // 扩展码
        String extNo = vortexSmsConfig.getHaoBai().getExtNo();
      // 【】+内容
        String prefix = "【";
        String content = smsBaseDTO.getContent();
        // Content already starting with "【" is sent as is, and any other content gets the default
        // signature in front.
        if (!StrUtil.startWith(content, prefix)) {
            content = "【示例签名】"+content;
        }
        Map<String, String> paramMap = Maps.newHashMap();
        paramMap.put("action", "send");
        paramMap.put("account", username);
        paramMap.put("password", password);
        // Joins the numbers with commas, so ["1380", "1390"] becomes "1380,1390".
        paramMap.put("mobile", CollUtil.join(smsBaseDTO.getMobiles(), ","));
        paramMap.put("content", content);
        paramMap.put("extno", extNo);
        // Passing null sends only the default headers.
        String result = restTemplateComponent.postJson(url, paramMap, String.class, null);
        HaoBaiResultSendDTO haoBaiResultSendDTO = JSON.parseObject(result, new TypeReference<HaoBaiResultSendDTO>() {
        });
        // Covers a response body that parses to null.
        if (Objects.isNull(haoBaiResultSendDTO)) {
            throw new VortexException("号百短信服务调用失败！");
        }
        // Success is decided entirely by statusIsSuccess(), and the raw result is put in the
        // failure message.
        if (!haoBaiResultSendDTO.statusIsSuccess()) {
            throw new VortexException("号百短信服务调用失败！"+result);
        }
        return result;
    }

}
