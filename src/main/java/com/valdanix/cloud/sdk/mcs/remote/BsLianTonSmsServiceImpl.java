/*
 * Sends one SMS through an HTTP JSON API whose requests are signed with HMAC-SHA256. sendSms takes
 * the URL, API key, secret and template id from the DTO and falls back to the injected config for
 * each blank one, wraps the content as a one-element JSON array, and hands everything to send.
 * send builds the auth headers, merges them with the body fields into a key-sorted map, and signs
 * that map's "key=value&..." text through getSignature, hmacHex and bytesToHex. It then posts only
 * the body, and returns the raw response text only when both the HTTP status and the JSON "code"
 * field are 200. Nonce and timestamp are made fresh for each call, so the config bean is the only
 * state shared between sends.
 */
package com.valdanix.cloud.sdk.mcs.remote;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.mcs.SmsBaseDTO;
import com.valdanix.cloud.sdk.api.service.ICommonSmsService;
import com.valdanix.cloud.sdk.mcs.remote.config.VortexSmsConfig;
import com.valdanix.cloud.vfs.common.exception.VortexException;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.SortedMap;
import java.util.TreeMap;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service(BsLianTonSmsServiceImpl.BEAN_NAME)
public class BsLianTonSmsServiceImpl implements ICommonSmsService {

    private static final Logger log = LoggerFactory.getLogger(BsLianTonSmsServiceImpl.class);

    public final static String BEAN_NAME = "BsLianTonSmsServiceImpl";
    /**
     * 短信发送URL
     */
    private static final String MESSAGE_SEND = "/message/send";
    /**
     * 返回值 code: 200为调用成功 不为200为调用失败
     */
    private static final String SMS_RESULT_CODE_SUCCESS = "200";

    /**
     * 返回参数 code
     */
    private static final String CODE = "code";

    /**
     * Length of the random nonce built by getRandomNickname.
     */
    private static final int TEN = 10;

    /**
     * 验签用的摘要算法
     */
    private final static String HMAC_SHA_256 = "HmacSHA256";

    /**
     * Supplies the default URL, API key, secret key and template id for any of them left blank in
     * the DTO.
     */
    @Autowired
    private VortexSmsConfig vortexSmsConfig;

    @Override
    public String sendSms(SmsBaseDTO smsBaseDTO) {
        //短信地址
        String url = smsBaseDTO.getSmsUrl();
        if (StringUtils.isBlank(url)) {
            // Uses isBlank, so a DTO value of "   " also falls back to the configured value.
            url = vortexSmsConfig.getLianTon().getUrl();
        }
        //apiKey
        String apiKey = smsBaseDTO.getSmsUsername();
        if (StringUtils.isBlank(apiKey)) {
            apiKey = vortexSmsConfig.getLianTon().getApiKey();
        }
        //密钥
        String secretKey = smsBaseDTO.getSmsPassword();
        if (StringUtils.isBlank(secretKey)) {
            secretKey = vortexSmsConfig.getLianTon().getSecretKey();
        }
        //模板id
        String templateId = smsBaseDTO.getTemplateId();
        if (StringUtils.isBlank(templateId)) {
            templateId = vortexSmsConfig.getLianTon().getTemplateId();
        }
        //内容
        List<String> params = Lists.newArrayList();
        // The list always holds exactly one element, so content "hello" is sent as the JSON text
        // ["hello"].
        params.add(smsBaseDTO.getContent());

        try {
            // The phones field is the toString() of the mobiles value. An IOException from the
            // connection or stream is wrapped in VortexException, while a VortexException thrown
            // by send passes through unchanged.
            return send(templateId,url,apiKey,secretKey,JSON.toJSONString(params),smsBaseDTO.getMobiles().toString());
        } catch (IOException e) {
            throw new VortexException("短信发送失败："+e);
        }
    }


    /**
     * Returns the raw response body. templateCode must be non-empty, but the other arguments are
     * not checked here.
     */
    public String send(String templateCode, String smsUrl, String apiKey, String secretKey, String paramsJson, String phonesJson) throws IOException {
        // With a single argument this works like isEmpty, so a whitespace-only template id is
        // accepted.
        if (StringUtils.isAnyEmpty(templateCode)) {
            throw new NullPointerException("模板id或手机号不能为空");
        }
        // 准备请求头
        Map<String, Object> headers = getHeaders(apiKey);
        // 准备 body 参数
        Map<String, Object> bodyParams = new HashMap<>(4);
        log.error("经分助手模板ID:::{}",templateCode);
        log.error("经分助手模板参数:::{}",paramsJson);
        log.error("经分助手手机号:::{}",phonesJson);
        // phones and templateCode are always in the body, while templateParam is added only when
        // paramsJson is non-empty.
        bodyParams.put("phones", phonesJson);
        if (StringUtils.isNotEmpty(paramsJson)) {
            bodyParams.put("templateParam", paramsJson);
        }
        bodyParams.put("templateCode", templateCode);
        // 对 header + body 按参数名进行 ASCII 码表升序排序
        SortedMap<String, Object> sortedMap = new TreeMap<>(bodyParams);
        // Header and body keys do not overlap, so nothing is overwritten. x-sign is added to
        // headers only after this map is built, so the signature never covers itself.
        sortedMap.putAll(headers);
        // 计算签名
        headers.put("x-sign", getSignature(secretKey, sortedMap));

        // 创建 URL 连接
        URL url = new URL(smsUrl + MESSAGE_SEND);
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/json; charset=UTF-8");
        // A connect or read that takes longer than 5 seconds throws a SocketTimeoutException,
        // which sendSms wraps as an IOException.
        connection.setConnectTimeout(5000);  // Set timeout to 5 seconds
        connection.setReadTimeout(5000);

        // 添加请求头
        for (String key : headers.keySet()) {
            // Sends all five headers, including x-sign, with each value turned into a string by
            // concatenation.
            connection.setRequestProperty(key, headers.get(key) + "");
        }

        // 启用输出流
        connection.setDoOutput(true);

        // 写入请求体
        try (OutputStream os = connection.getOutputStream()) {
            // The body holds only the body fields and none of the headers. Its JSON key order does
            // not matter for the signature, which is computed from the sorted text.
            byte[] input = JSON.toJSONString(bodyParams).getBytes(StandardCharsets.UTF_8);
            os.write(input, 0, input.length);
        }

        // 获取响应
        int responseCode = connection.getResponseCode();
        log.error("Response Code: {}", responseCode);
        StringBuilder response = new StringBuilder();
        // Any status other than 200 throws without reading the stream, so the exception message
        // carries an empty response.
        if (responseCode == HttpURLConnection.HTTP_OK) { // 200
            try (BufferedReader in = new BufferedReader(new InputStreamReader(connection.getInputStream()))) {
                String inputLine;
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
            }
            // The code is compared as a string, so both numeric 200 and "200" match. A response
            // without "code" makes toString() throw a NullPointerException instead of a
            // VortexException.
            if (SMS_RESULT_CODE_SUCCESS.equals(JSONObject.parseObject(response.toString()).get(CODE).toString())) {
                return response.toString();
            } else {
                throw new VortexException("短信发送失败: " + response);
            }
        } else {
            throw new VortexException("短信发送失败: " + response);
        }
    }

    /**
     * 生成签名
     *
     * @param secret    密钥
     * @param sortedMap 排序后的参数
     * @return 签名
     */
    private String getSignature(String secret, SortedMap<String, Object> sortedMap) {
        // Joins the entries as key=value pairs with "&" between them, so {a=1, b=2} becomes
        // "a=1&b=2". Values are appended through String.valueOf, so null shows up as "null".
        StringBuilder plainText = new StringBuilder();

        for (Map.Entry<String, Object> entry : sortedMap.entrySet()) {
            if (plainText.length() > 0) {
                plainText.append("&");
            }
            plainText.append(entry.getKey()).append("=").append(entry.getValue());
        }

        return hmacHex(HMAC_SHA_256, secret, plainText.toString());
    }


    /**
     * Builds a new mutable map on every call, because send later adds x-sign to it.
     */
    private Map<String, Object> getHeaders(String apiKey) {
        Map<String, Object> headers = Maps.newHashMap();
        headers.put("x-api-key", apiKey);
        headers.put("x-sign-method", HMAC_SHA_256);
        // The nonce and millisecond timestamp change on every call, so two requests never share
        // the same signed text.
        headers.put("x-nonce", getRandomNickname());
        headers.put("x-timestamp", String.valueOf(System.currentTimeMillis()));
        return headers;
    }

    /**
     * Builds 10 characters, and each one is a letter or a digit with equal chance.
     */
    private String getRandomNickname() {
        StringBuilder val = new StringBuilder();
        Random random = new Random();
        for (int i = 0; i < TEN; i++) {
            String charOrNum = random.nextInt(2) % 2 == 0 ? "char" : "num";
            if ("char".equalsIgnoreCase(charOrNum)) {
                // Adding 0 to 25 to either base gives a letter from one of the two ranges.
                int choice = random.nextInt(2) % 2 == 0 ? 65 : 97; // 小写或者大写
                val.append((char) (choice + random.nextInt(26)));
            } else {
                // Appends a single digit from 0 to 9.
                val.append(random.nextInt(10));
            }
        }
        return val.toString();
    }


    /**
     * 计算字符串的sha256值
     *
     * @param algorithm HmacSha256
     * @param secret    密钥
     * @param plainText 等待加密的字符串
     * @return sha值
     */
    public String hmacHex(String algorithm, String secret, String plainText) {
        try {
            Mac mac = Mac.getInstance(algorithm);
            // The key is the UTF-8 bytes of the secret. An empty secret makes SecretKeySpec throw
            // IllegalArgumentException, which the catch below does not handle.
            SecretKeySpec secretKeySpec = new SecretKeySpec(secret.getBytes(StandardCharsets.UTF_8), algorithm);
            mac.init(secretKeySpec);
            // HmacSHA256 yields 32 bytes, which become 64 lowercase hex characters.
            byte[] hmacBytes = mac.doFinal(plainText.getBytes(StandardCharsets.UTF_8));
            return bytesToHex(hmacBytes);
        } catch (NoSuchAlgorithmException | InvalidKeyException e) {
            throw new VortexException("Failed to compute HMAC", e);
        }
    }

    private String bytesToHex(byte[] bytes) {
        StringBuilder hexString = new StringBuilder();
        for (byte b : bytes) {
            // Masking with 0xff turns the signed byte into 0 to 255, so byte -1 gives "ff". A
            // one-digit result such as "a" for byte 10 is padded to "0a".
            String hex = Integer.toHexString(0xff & b);
            if (hex.length() == 1) {
                hexString.append('0');
            }
            hexString.append(hex);
        }
        return hexString.toString();
    }

}
