package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.dingtalk.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.MessageDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.MessageRequestDTO;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.DingtalkBaseUser;
import com.valdanix.cloud.sdk.api.dto.dingtalk.base.DingtalkUserDetail;

/**
 * @Description: 钉钉内部微应用
 */
public interface IDingtalkSdkService {

    /**
     * 获取accessToken
     *
     * @param appKey
     * @param appSecret
     * @return
     */
    AccessTokenDTO getAccessToken(String appKey, String appSecret);

    /**
     * 根据免登authCode获取用户详情
     *
     * @param accessToken
     * @param authCode    临时授权码
     * @return
     */
    DingtalkUserDetail getUserByCode(String accessToken, String authCode) throws Exception;

    /**
     * 根据scan code获取用户信息
     *
     * @param appKey
     * @param appSecret
     * @param tmpAuthCode 临时授权码
     * @return DingtalkBaseUser
     */
    DingtalkBaseUser getUserByQrCode(String appKey, String appSecret, String tmpAuthCode) throws Exception;

    /**
     * 发送消息
     *
     * @param accessToken
     * @param msg
     * @return
     */
    MessageDTO sendMessage(String accessToken, MessageRequestDTO msg);
}
