package com.valdanix.cloud.ccx.service.wx;

import net.sf.json.JSONObject;

/**
 * Calls that turn a WeChat authorization code or openid into identity data. Most of them take the
 * app's id and secret.
 */
public interface WeixinService {
    
    /**
     * 根据code获取openid
     * 
     * @param code
     */
    String getOpenid(String appId, String appSecret, String code);
    
    /**
     * 获取code对应的accesstoken参数
     * 
     * @param appId
     * @param appSecret
     */
    JSONObject getBaseInfoByCode(String appId, String appSecret, String code);
    
    /**
     * 通过code拿用户信息,需要授权 
     * 
     * @param code
     */
    JSONObject getUserByWeb(String appId, String appSecret, String code);
    
    /**
     * 通过access_token,openId拿用户信息
     * 
     * @param accessToken
     * @param openId
     */
    JSONObject getUserByWebOpenid(String accessToken, String openId, String tenantCode, String projectCode);
    
    /**
     * 从微信公众号菜单中获取用户信息
     * @param openId
     */
    JSONObject getUserInfoFromWxMenu(String appId, String appSecret, String openId);
    
    /**
     * 重新获取access_token
     * @param appId
     * @param appSecret
     */
    String getAccessToken(String appId, String appSecret);
    
    /**
     * Takes the same appId and appSecret pair as getAccessToken.
     */
    String getJsapiTicket(String appId, String appSecret);
}
