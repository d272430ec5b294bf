package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;

/**
 * 公共短信接口
 *
 */
public interface ICommonSmsService {

    /**
     * 发送短信
     *
     * @param smsBaseDTO 短信基础信息
     * @return java.lang.String 异步下载ID
     */
    String sendSms(SmsBaseDTO smsBaseDTO);

}
