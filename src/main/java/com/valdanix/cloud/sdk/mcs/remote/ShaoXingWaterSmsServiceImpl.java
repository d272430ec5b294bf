/*
 * Sends a text message through the ShaoXingWater message center, making two HTTP calls on every
 * send. The first call asks for an access token, using a SHA-256 hex digest of username$password
 * as the client secret. The second call pushes the message, with that token in a messageToken
 * header. The base URL, credentials, template id and template content key all come from the
 * shaoXingWater config section; the DTO supplies only the mobiles and the content. Both responses
 * must carry code 0, or a VortexException is thrown with the raw response body.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.cmmon.web.component.RestTemplateComponent;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Service;

/**
 * <p>Title: ShaoXingWaterSmsServiceImpl </p>
 * <p>Description: 绍兴水务 </p>
 *
 */
@Service(ShaoXingWaterSmsServiceImpl.BEAN_NAME)
public class ShaoXingWaterSmsServiceImpl implements ICommonSmsService {
    public static final String BEAN_NAME = "shaoXingWaterSmsServiceImpl";
    /**
     * The token endpoint and the push endpoint both use this code for success.
     */
    private static final int SMS_RESULT_CODE_SUCCESS = 0;

    @Autowired
    private VortexSmsConfig vortexSmsConfig;
    @Autowired
    private RestTemplateComponent restTemplateComponent;
    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        VortexSmsConfig.ShaoXingWater config = vortexSmsConfig.getShaoXingWater();
        //申请token认证
        String token = getToken(config);
        // Tokens are not cached, so each send pays for a token request before the push.
        return doSend(config, smsBaseDTO, token);
    }

    private String doSend(VortexSmsConfig.ShaoXingWater config, SmsBaseDTO smsBaseDTO, String token) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/json");
        headers.set("messageToken", token);

        // The body is a JSON array with one item. It holds push type sms, the configured template
        // id, users.phone with the whole mobile list, and params mapping the configured key to the
        // DTO content. For example, key text gives params {"text": content}.
        JSONObject item = new JSONObject();
        item.put("push", "sms");
        item.put("templateId", config.getTemplateId());
        JSONObject users = new JSONObject();
        users.put("phone", smsBaseDTO.getMobiles());
        item.put("users", users);
        JSONObject content = new JSONObject();
        content.put(config.getTemplateContentKey(), smsBaseDTO.getContent());
        item.put("params", content);
        List<JSONObject> param = Lists.newArrayList(item);

        String str = JSONObject.toJSONString(param);
        // The request goes to the base URL plus /msg-api/push, with the token header set above.
        String resultStr = restTemplateComponent.postJson(config.getUrl() + "/msg-api/push", param, String.class, headers);

        JSONObject result = JSONObject.parseObject(resultStr);
        Integer code = result.getInteger("code");
        // A missing code and any non-zero code both count as failure.
        if(code == null || SMS_RESULT_CODE_SUCCESS != code){
            throw  new VortexException("调用绍兴水务平台消息中心短信服务失败！" + resultStr);
        }
        return resultStr;
    }

    private String getToken(VortexSmsConfig.ShaoXingWater config) {
        HttpHeaders headers = new HttpHeaders();
        headers.set("Content-Type", "application/json");

        // The secret hashes username, a literal $, and password. For example, user u with password
        // p hashes the string u$p.
        String secret = getSecret(config.getUsername() + "$" + config.getPassword());
        JSONObject param = new JSONObject();
        param.put("clientId", config.getUsername());
        param.put("clientSecret", secret);

        String resultStr = restTemplateComponent.postJson(config.getUrl() + "/msg-api/oauth/accessToken", param, String.class, headers);
        JSONObject result = JSONObject.parseObject(resultStr);
        Integer code = result.getInteger("code");
        if(code == null || SMS_RESULT_CODE_SUCCESS != code){
            throw  new VortexException("获取绍兴水务平台消息中心token失败！" + resultStr);
        }
        // The token is read from data.token in the response.
        return result.getJSONObject("data").getString("token");
    }

    /**
     * Digests the UTF-8 bytes of the input and hex-encodes the 32-byte result into 64 characters.
     */
    private  String getSecret(String str){
        String encodeStr = "";
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            messageDigest.update(str.getBytes("UTF-8"));
            encodeStr = byte2Hex(messageDigest.digest());
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        return encodeStr;
    }

    /**
     * 将byte转为16进制
     * @param bytes
     * @return
     */
    private static String byte2Hex(byte[] bytes){
        StringBuilder sb = new StringBuilder();
        String temp = null;
        for (int i=0;i<bytes.length;i++){
            // Masking with 0xFF maps a negative byte into 0..255, e.g. byte -1 gives ff instead of
            // ffffffff. A single-digit result such as a (from 0x0a) gets a leading zero, so every
            // byte becomes two characters.
            temp = Integer.toHexString(bytes[i] & 0xFF);
            if(temp.length()==1){
                //1得到一位的进行补0操作
                sb.append("0");
            }
            sb.append(temp);
        }
        return sb.toString();
    }
}
