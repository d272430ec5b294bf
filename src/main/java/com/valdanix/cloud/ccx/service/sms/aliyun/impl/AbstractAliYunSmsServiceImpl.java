/*
 * Sends SMS messages through the Aliyun Dysmsapi SDK, with separate credentials for each tenant. A
 * subclass supplies every tenant's config through getAllAliYunSmsConfig. sendSms builds the
 * request and asks getSmsClient for that tenant's client. getSmsClient reads the config map and
 * caches one client per tenant in static maps, so every subclass instance shares them.
 */
package com.valdanix.cloud.ccx.service.sms.aliyun.impl;

import com.aliyuncs.DefaultAcsClient;
import com.aliyuncs.IAcsClient;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsRequest;
import com.aliyuncs.dysmsapi.model.v20170525.SendSmsResponse;
import com.aliyuncs.exceptions.ClientException;
import com.aliyuncs.http.MethodType;
import com.aliyuncs.profile.DefaultProfile;
import com.aliyuncs.profile.IClientProfile;
import com.google.common.collect.Maps;
import com.valdanix.cloud.ccx.config.sms.aliyun.AliYunSmsConfig;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.service.sms.aliyun.IAliYunSmsService;
import com.valdanix.cloud.ccx.util.JsonMapperUtil;

import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.util.Assert;

/**
 * 发送阿里云短信
 *
 */
public abstract class AbstractAliYunSmsServiceImpl implements IAliYunSmsService {
    // 阿里云api产品名
    private static final String PRODUCT = "Dysmsapi";
    private static final String DOMAIN = "dysmsapi.aliyuncs.com";
    // 存储租户id与阿里云配置信息的映射
    private static Map<String,AliYunSmsConfig> CONFIG_MAP;
    // 存储租户id与阿里云client的映射
    private static final Map<String, IAcsClient> CLIENT_MAP = Maps.newConcurrentMap();

    /**
     * 获取阿里云相关配置信息
     * @return 阿里云相关配置信息
     */
    protected abstract List<AliYunSmsConfig> getAllAliYunSmsConfig();

    /**
     * 根据租户ID获取对应的阿里云配置信息
     * @param tenantId 租户ID
     * @return 阿里云配置信息
     */
    private AliYunSmsConfig getAliYunSmsConfig(String tenantId){
        // The map is built only on the first lookup, so configs added later are never seen. A
        // tenant ID that appears twice in the list makes Collectors.toMap throw
        // IllegalStateException.
        if(CONFIG_MAP == null){
            List<AliYunSmsConfig> list = getAllAliYunSmsConfig();
            CONFIG_MAP = list.stream().collect(Collectors.toMap(AliYunSmsConfig::getTenantId,v -> v));
        }

        AliYunSmsConfig config = CONFIG_MAP.get(tenantId);
        // An unknown tenant fails here with IllegalArgumentException, before any profile or client
        // is built.
        Assert.notNull(config,"租户："+ tenantId +"未配置阿里云sms相关信息");
        return config;
    }

    /**
     * 获取Client
     * @param tenantId 租户ID
     * @return Client
     */
    private IAcsClient getSmsClient(String tenantId){
        IAcsClient client = CLIENT_MAP.get(tenantId);

        if(client == null) {
            AliYunSmsConfig config = getAliYunSmsConfig(tenantId);

            IClientProfile profile = DefaultProfile.getProfile(config.getRegionId(), config.getAccessKeyId(), config.getAccessKeySecret());
            try {
                // The endpoint is registered before the client is created. A ClientException is
                // rethrown as CcxException with the original as its cause.
                DefaultProfile.addEndpoint(config.getEndpointName(), config.getRegionId(), PRODUCT, DOMAIN);
            } catch (ClientException e) {
                throw new CcxException(e);
            }

            client = new DefaultAcsClient(profile);
            // Later calls for this tenant reuse this client, so config changes never reach a
            // tenant that is already cached.
            CLIENT_MAP.put(tenantId,client);
        }

        return client;
    }

    @Override
    public SendSmsResponse sendSms(String tenantId, String phoneNumbers, String signName, String templateCode, String templateParam, String outId) {
        SendSmsRequest request = new SendSmsRequest();
        request.setMethod(MethodType.POST);
        request.setPhoneNumbers(phoneNumbers);
        request.setSignName(signName);
        request.setTemplateCode(templateCode);
        request.setTemplateParam(templateParam);
        request.setOutId(outId);

        SendSmsResponse sendSmsResponse = null;

        try {
            sendSmsResponse = getSmsClient(tenantId).getAcsResponse(request);
        } catch (ClientException e) {
            throw new CcxException(e);
        }

        // The call counts as sent only when the response code is exactly "OK". A null response or
        // any other code throws CcxException with the response serialized as JSON.
        if (sendSmsResponse != null && "OK".equals(sendSmsResponse.getCode())) {
            return sendSmsResponse;
        } else {
            throw new CcxException("短信发送失败：" + JsonMapperUtil.toJson(sendSmsResponse));
        }
    }
}
