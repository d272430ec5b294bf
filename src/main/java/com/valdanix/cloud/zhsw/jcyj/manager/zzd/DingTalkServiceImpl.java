/*
 * Gets DingTalk access tokens through the GovDingtalk SDK client, using the appKey, appSecret and
 * domainName values read from zzt configuration properties. Each call builds a new client and
 * attaches the Spring bean named redisCache as its cache before asking for a token.
 */
package com.valdanix.cloud.zhsw.jcyj.manager.zzd;

import cn.hutool.extra.spring.SpringUtil;

import com.cbpc.adaptor.CacheAdaptor;
import com.cbpc.dingtalk.GovDingtalk;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

/**
 * 钉钉接口实现
 */
@Service
public class DingTalkServiceImpl implements DingTalkService {

    private static final Logger log = LoggerFactory.getLogger(DingTalkServiceImpl.class);

    /**
     * 应用id
     */
    @Value("${zzt.agentId}")
    private String agentId;

    @Value("${zzt.corpId}")
    private String corpId;

    @Value("${zzt.appKey}")
    private String appKey;

    @Value("${zzt.appSecret}")
    private String appSecret;

    @Value("${zzt.domainName}")
    private String domainName;

    @Value("${zzt.realmId}")
    private Long realmId;

    /**
     * 应用名称
     */
    @Value("${zzt.appName}")
    private String appName;

    @Value("${zzt.qrAppKey}")
    private String qrAppKey;

    @Value("${zzt.qrAppSecret}")
    private String qrAppSecret;

    @Value("${zzt.organizationCode}")
    private String organizationCode;


    /**
     * 通过SDK获取 AccessToken，使用redis缓存
     */
    @Override
    public String getAccessToken(){
        // A new client is built on each call, so the client keeps no state between calls.
        GovDingtalk govDingtalk = new GovDingtalk(appKey , appSecret,domainName);
        // The bean is looked up by name each time, and the cast fails if it does not implement
        // CacheAdaptor.
        govDingtalk.withCache((CacheAdaptor) SpringUtil.getBean("redisCache"));
        return govDingtalk.getAccessToken();
    }

    /**
     * 根据accessToken拿到jsApi使用的accessToken
     * @param accessToken 从getAccessToken中拿到
     */
    @Override
    public String getJsApiAccessToken(String accessToken){
        // Uses the same credentials as getAccessToken, which supplies the token passed in.
        GovDingtalk govDingtalk = new GovDingtalk(appKey, appSecret, domainName);
        govDingtalk.withCache((CacheAdaptor) SpringUtil.getBean("redisCache"));
        return govDingtalk.getJsApiByAccessToken(accessToken);
    }
}
