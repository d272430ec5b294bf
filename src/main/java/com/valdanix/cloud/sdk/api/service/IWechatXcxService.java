/*
 * Declares mini-program calls: fetch an access token from an appid and secret, resolve a user from
 * a js code, and send a message with an access token string.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.wechat.xcx.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.xcx.AuthDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.xcx.MessageDTO;

/**
 * 微信小程序 相关操作
 *
 */
public interface IWechatXcxService {

    AccessTokenDTO getAccessToken(String appid, String secret);

    AuthDTO getUserByCode(String appid, String secret, String jsCode);

    void sendMessage(String accessToken, MessageDTO msg);
}
