/*
 * Exchanges a WeChat mini-program login code for session data, and decrypts the user's encrypted
 * payload to read the union id. getSessionInfo fills ACCESS_TOKEN_URL, sends a GET through
 * WeixinUtil.httpRequest and copies the reply into a WxxcxSessionDTO. The session key it returns
 * is what getUnionId needs, together with the Base64 encrypted data and iv. Failures in either
 * method are logged and raised as CcxException.
 */
package com.valdanix.cloud.ccx.util;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.dto.weixin.WxxcxSessionDTO;

import net.sf.json.JSONObject;

import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 微信小程序信息
 *
 */
public class WeixinXcxUtil {
    
	

    private static final Logger log = LoggerFactory.getLogger(WeixinXcxUtil.class);

    /**
     * The three placeholders are filled in order: appid, secret, then the login code.
     */
    public static final String ACCESS_TOKEN_URL = "https://api.weixin.qq.com/sns/jscode2session?appid=%s&secret=%s&js_code=%s&grant_type=authorization_code";

    /**
     * Returns null without calling WeChat when appid or secret is blank, and throws CcxException
     * when the reply has no openid. unionid is optional and stays null when absent.
     */
    public static WxxcxSessionDTO getSessionInfo(String appid, String secret, String code) {
        if (StringUtils.isNotBlank(appid) && StringUtils.isNotBlank(secret)) {
            String url = String.format(ACCESS_TOKEN_URL, appid, secret, code);
            JSONObject jsonObject = WeixinUtil.httpRequest(url, "GET", null);
            // A null reply lands in the else branch, so it is logged and thrown like a reply
            // without openid.
            if (null != jsonObject && jsonObject.containsKey("openid")) {
                String openid = jsonObject.getString("openid");
                String sessionKey = jsonObject.getString("session_key");
                String unionid = null;
                // get is used instead of getString because the net.sf.json getString throws when
                // the key is absent.
                Object unionidObj = jsonObject.get("unionid");
                if (unionidObj != null) {
                    unionid = unionidObj.toString();
                }
                WxxcxSessionDTO dto = new WxxcxSessionDTO();
                // Records when this session key was received.
                dto.setCurrentTimeMillis(System.currentTimeMillis());
                dto.setOpenid(openid);
                dto.setSessionKey(sessionKey);
                dto.setUnionid(unionid);
                return dto;
            }else {
                log.error("根据code获取微信用户信息失败：" + JsonMapperUtil.toJson(jsonObject));
                throw new CcxException("根据code获取微信用户信息失败");
            }
        } 
        return null;
    }

    /**
     * @Titile: getUnionId
     * @Description: 获取unionid
     */
    public static String getUnionId(String appid, String sessionKey, String encryptedData, String iv) {
        try{
            //微信小程序iv, sessionKey, appId, encryptedData
            byte[] aes_sessionKey = Base64Util.decode(sessionKey.getBytes());
            byte[] aes_encryptedData = Base64Util.decode(encryptedData.getBytes());
            byte[] aes_iv = Base64Util.decode(iv.getBytes());

            byte[] results = EncryptUtil.aesDecrypt(aes_sessionKey, aes_encryptedData, aes_iv);

            // A null or empty decryption result falls through to return null instead of throwing.
            if (null != results && results.length > 0) {
                com.alibaba.fastjson.JSONObject userInfo = com.alibaba.fastjson.JSONObject.parseObject(new String(results, "UTF-8"));
                if (userInfo != null) {
                    // The decrypted payload spells the key "unionId", unlike "unionid" in the
                    // session reply.
                    return userInfo.getString("unionId");
                }
            }
        }catch (Exception e) {
        		log.error(e.getMessage(), e);
        		throw new CcxException("获取unionid失败");
		}
        return null;
    }
}
