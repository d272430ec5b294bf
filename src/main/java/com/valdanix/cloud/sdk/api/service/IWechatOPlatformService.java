package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.wechat.oplatform.AccessTokenDTO;
import com.valdanix.cloud.sdk.api.dto.wechat.oplatform.UserInfoDTO;

/**
 * 微信开放平台 相关操作
 *
 */
public interface IWechatOPlatformService {

    /**
     * 获取access_token
     */
    AccessTokenDTO getAccessToken(String url, String appid, String secret, String code);

    /**
     * 刷新访问口令
     */
    AccessTokenDTO refreshAccessToken(String url,String appid,String refreshToken);

    /**
     * 拉取用户信息
     */
    UserInfoDTO userinfo(String url,String openid,String accessToken);
}
