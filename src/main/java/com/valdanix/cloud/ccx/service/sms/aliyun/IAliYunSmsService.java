package com.valdanix.cloud.ccx.service.sms.aliyun;

import com.aliyuncs.dysmsapi.model.v20170525.SendSmsResponse;

/**
 * 阿里云短信服务接口
 *
 */
public interface IAliYunSmsService {
    /**
     * 发送短信
     * @param tenantId 租户ID
     * @param phoneNumbers 手机号码
     * @param signName 签名
     * @param templateCode 模板Code
     * @param templateParam 模板参数
     * @param outId 外部流水扩展字段
     * @return 短信返回信息
     */
    SendSmsResponse sendSms(String tenantId, String phoneNumbers, String signName, String templateCode, String templateParam, String outId);
}
