/*
 * Implements Crypto by calling a remote crypto platform over HTTP, with the base address and
 * credentials read from YML configuration when each instance is built. encryptStr and decryptStr
 * send form-encoded requests that carry the confidentiality appId header. createHmac first gets a
 * token through getToken. getToken signs appId, a timestamp and the secret key locally with
 * HMAC-SM3 and exchanges them for that token. Each response is parsed as JSON and the result is
 * read from its "data" object. Any failure along the way is rethrown as a RuntimeException.
 */
package com.valdanix.cloud.vfs.lite.crypto.impl;

import cn.hutool.core.codec.Base64;
import cn.hutool.core.map.MapUtil;

import com.alibaba.fastjson.JSONObject;
import com.coc.utils.YmlUtil;
import com.google.common.collect.Maps;
import com.valdanix.cloud.vfs.lite.crypto.Crypto;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import org.bouncycastle.crypto.digests.SM3Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.springframework.util.Base64Utils;

public class XasjCrypto implements Crypto {
    /**
     * Paths such as "key/v3/encrypt" are appended to this value with no separator added, so it
     * must already end with '/'.
     */
    private final String ip = YmlUtil.getYml().getProperty("ip");
    /**
     * The identify credentials and key label are used only by createHmac and getToken.
     */
    private  final String identifyAppId =YmlUtil.getYml().getProperty("identifyappid");
    private  final String identifySecretKey =YmlUtil.getYml().getProperty("identifysecretkey");
    private final String identifyKeyLabel=YmlUtil.getYml().getProperty("identifykeylabel");
    /**
     * The confidentiality credentials and keyId are used only by encryptStr and decryptStr.
     */
    private  final String confidentialityAppId =YmlUtil.getYml().getProperty("confidentialityappid");
    private  final String confidentialitySecretKey =YmlUtil.getYml().getProperty("confidentialitysecretkey");
    private final String confidentialityKeyId=YmlUtil.getYml().getProperty("confidentialitykeyid");
    //参数名 时间戳
    private static final String TIMESTAMP = "timestamp";
    //参数名 hmac值
    private static final String HMAC = "hmac";
    //参数名 appId
    private static final String APPID = "appId";

    //请求头名 token
    private static final String TOKEN = "token";

    @Override
    public String encryptStr(String content)
    {
        try{
            // Encryption sends only the appId header, with no token, unlike createHmac.
            Map<String,String> headers = Maps.newHashMap();
            headers.put(APPID,confidentialityAppId);
            //加密keyId
            Map<String,String> params = new HashMap<>();
            params.put("keyId",confidentialityKeyId);
            //待加密的数据
            params.put("plaintext", Base64Utils.encodeToString(content.getBytes(StandardCharsets.UTF_8)));
            //请求地址
            String url = ip + "key/v3/encrypt";
            // Encryption goes through the form-encoded variant, so the Base64 text is URL-encoded
            // again in the body.
            JSONObject json = postFormConnection(url, params, headers);
            // If the response has no "data" object, getJSONObject returns null and the getString
            // call throws. That exception is caught below and wrapped like any other failure.
            return json.getJSONObject("data").getString("CiphertextBlob");
        } catch (Exception e) {
            // Network errors, HTTP error statuses and malformed responses all reach this point as
            // one RuntimeException whose cause is kept.
            throw new RuntimeException("加密平台接口调用失败",e);
        }
    }


    @Override
    public String decryptStr(String content)
    {
        try{
            Map<String,String> headers = Maps.newHashMap();
            headers.put(APPID,confidentialityAppId);
            Map<String,String> params = new HashMap<>();
            //待解密的数据 密文
            params.put("ciphertextBlob",content);
            //请求地址
            String url = ip + "key/v3/decrypt";
            JSONObject json = postFormConnection(url, params, headers);
                    // The platform returns Base64 plaintext. Hutool's decodeStr decodes it as
                    // UTF-8, which reverses the encoding done in encryptStr.
                    return Base64.decodeStr(json.getJSONObject("data").getString("plaintext"));

        }
        catch (Exception e){
            throw new RuntimeException("加密平台接口调用失败",e);
        }

    }
    @Override
    public String createHmac(String content)
    {
        try{
            Map<String,String> headers = Maps.newHashMap();
            headers.put(APPID,identifyAppId);
            // A fresh token is fetched on every call, so each HMAC needs two HTTP round trips.
            headers.put(TOKEN, getToken());
            Map<String,String> params = new HashMap<>();
            params.put("plainText", Base64Utils.encodeToString(content.getBytes()));
            //计算值类型
            params.put("hmacType", "1");
            params.put("hmacAlg", "HmacSM3");
            // The configured key label is sent under the parameter name keyId.
            params.put("keyId", identifyKeyLabel);
            //请求地址
            String url = ip + "sign/v1/hmac";
            // HMAC and token requests use the JSON variant, not the form-encoded one.
            JSONObject json = postConnection(url, params, headers);
            return json.getJSONObject("data").getString("hmac");
        }
        catch (Exception e){
            throw new RuntimeException("加密平台接口调用失败",e);
        }

    }
    /**
     * 获得应用token
     * @return token
     */
    private String getToken()
    {
        try{

            // The signature uses the current time, and that same timestamp goes in the request so
            // the server can recompute the signature.
            Map<String, String> hmacMap = hmac(identifyAppId,identifySecretKey);
            Map<String,String> headers = Maps.newHashMap();
            headers.put(APPID, identifyAppId);
            Map<String,String> params = new HashMap<>();
            params.put(TIMESTAMP,MapUtil.getStr(hmacMap, TIMESTAMP));
            params.put(HMAC,MapUtil.getStr(hmacMap, HMAC));
            String url = ip + "appToken/v1/getAppToken";
            JSONObject json = postConnection(url, params, headers);
            // The token is read from data.token and becomes the token header in createHmac.
            return json.getJSONObject("data").getString("token");
        } catch (Exception e) {
            throw new RuntimeException("加密平台接口调用失败",e);
        }
    }

    /**
     * java post 请求
     * @param urlStr 请求路径
     * @param params 请求参数
     * @param headers 请求头
     * @return 请求返回值
     */
    private JSONObject postConnection(String urlStr, Map<String, String> params, Map<String, String> headers) {
        HttpURLConnection httpCon = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            URL url = new URL(urlStr);
            httpCon = (HttpURLConnection) url.openConnection();
            // Output must be enabled before getOutputStream, or writing the request body fails.
            httpCon.setDoOutput(true);
            httpCon.setRequestMethod("POST");
            // Caller headers are applied after Content-Type, so a caller entry with that name
            // would replace it.
            httpCon.setRequestProperty("Content-Type", "application/json");
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    httpCon.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            OutputStream output = httpCon.getOutputStream();
            output.write(JSONObject.toJSONString(params).getBytes(StandardCharsets.UTF_8));
            output.flush();
            output.close();
            // HttpURLConnection throws an IOException here when the status is 400 or higher, so
            // error bodies are never parsed.
            InputStream in = httpCon.getInputStream();
            byte[] readByte = new byte[1024];
            // The response is read in chunks of up to 1024 bytes until read returns -1.
            int readCount = in.read(readByte, 0, 1024);
            while (readCount != -1) {
                baos.write(readByte, 0, readCount);
                readCount = in.read(readByte, 0, 1024);
            }
            // The whole buffer is decoded only after reading ends, so a multi-byte UTF-8 character
            // split across chunks stays intact.
            return JSONObject.parseObject(baos.toString("UTF-8"), JSONObject.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                baos.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (httpCon != null) {
                // Disconnecting in finally releases the connection on both the success path and
                // the failure path.
                httpCon.disconnect();
            }

        }
    }


    /**
     * java post 请求
     * @param urlStr 请求路径
     * @param params 请求参数
     * @param headers 请求头
     * @return 请求返回值
     */
    private JSONObject postFormConnection(String urlStr, Map<String, String> params, Map<String, String> headers) {
        HttpURLConnection httpCon = null;
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            URL url = new URL(urlStr);
            httpCon = (HttpURLConnection) url.openConnection();
            httpCon.setDoOutput(true);
            httpCon.setRequestMethod("POST");
            httpCon.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (headers != null) {
                for (Map.Entry<String, String> entry : headers.entrySet()) {
                    httpCon.setRequestProperty(entry.getKey(), entry.getValue());
                }
            }
            String paramStr = buildFormData(params);
            // The body bytes are produced up front and written in one call.
            byte[] input = paramStr.getBytes(StandardCharsets.UTF_8);
            OutputStream output = httpCon.getOutputStream();
            output.write(input, 0, input.length);
            output.flush();
            output.close();
            InputStream in = httpCon.getInputStream();
            byte[] readByte = new byte[1024];
            int readCount = in.read(readByte, 0, 1024);
            while (readCount != -1) {
                baos.write(readByte, 0, readCount);
                readCount = in.read(readByte, 0, 1024);
            }
            return JSONObject.parseObject(baos.toString("UTF-8"), JSONObject.class);
        } catch (Exception e) {
            throw new RuntimeException(e);
        } finally {
            try {
                baos.close();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
            if (httpCon != null) {
                httpCon.disconnect();
            }

        }
    }

    /**
     * 格式化URL，设置参数
     *
     * @param formData 请求参数
     * @return 编码后的参数
     */
    private String buildFormData(Map<String, String> formData) throws UnsupportedEncodingException {
        StringBuilder result = new StringBuilder();
        for (Map.Entry<String, String> entry : formData.entrySet()) {
            // A separator is written only between pairs, so an empty map gives an empty string.
            // Pair order follows the map's iteration order.
            if (result.length() > 0) {
                result.append("&");
            }
            // URLEncoder percent-encodes the Base64 characters '+', '/' and '=', so "YWI=" is sent
            // as "YWI%3D". A null key or value throws here, and the caller wraps that exception.
            result.append(URLEncoder.encode(entry.getKey(), StandardCharsets.UTF_8.name()));
            result.append("=");
            result.append(URLEncoder.encode(entry.getValue(), StandardCharsets.UTF_8.name()));
        }
        return result.toString();
    }

    /**
     * 获得计算hmac
     *
     * @param appId   appId
     * @param appkey  appkey
     * @return hmac值
     */
    private Map<String, String> hmac(String appId, String appkey) {
        String timestamp = String.valueOf(System.currentTimeMillis());
        // With appId "a", timestamp "1000" and key "k", the signed text is "a||1000||k". The key
        // is both the HMAC key and part of the message.
        String plainText = appId + "||" + timestamp + "||" + appkey;
        byte[] hmacbyte = hmacSM3(appkey.getBytes(StandardCharsets.UTF_8), plainText.getBytes(StandardCharsets.UTF_8));
        // SM3 gives 32 bytes, which encode to a 44-character Base64 string.
        String hmac = java.util.Base64.getEncoder().encodeToString(hmacbyte);
        Map<String, String> dataMap = new HashMap<>();
        dataMap.put(HMAC, hmac);
        // The timestamp and hmac are returned together because getToken must send the exact
        // timestamp that was signed.
        dataMap.put(TIMESTAMP, timestamp);
        return dataMap;
    }

    /**
     * hmacSM3
     *
     * @param key     key
     * @param srcData 待计算的字节
     * @return hmac值
     */
    private byte[] hmacSM3(byte[] key, byte[] srcData) {
        KeyParameter keyParameter = new KeyParameter(key);
        // SM3 is the hash inside BouncyCastle's generic HMAC, so getMacSize returns the 32-byte
        // digest length.
        SM3Digest digest = new SM3Digest();
        HMac mac = new HMac(digest);
        mac.init(keyParameter);
        mac.update(srcData, 0, srcData.length);
        byte[] result = new byte[mac.getMacSize()];
        // doFinal writes the MAC into result and resets the HMac. Each call builds a new instance
        // anyway, so no state carries over between calls.
        mac.doFinal(result, 0);
        return result;
    }

}
