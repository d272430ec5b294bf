// Stand-in for the government DingTalk (Zhe Zheng Ding) SDK client (com.cbpc, served by no registry); only
// the members the project calls. Calls the open platform's gettoken.json / get_jsapi_token.json with the
// platform's HMAC-SHA256 request signature (hutool does the HTTP), and keeps the tokens in the cache given.
package com.cbpc.dingtalk;

import cn.hutool.core.util.RandomUtil;
import cn.hutool.crypto.digest.HMac;
import cn.hutool.crypto.digest.HmacAlgorithm;
import cn.hutool.http.HttpRequest;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.cbpc.adaptor.CacheAdaptor;

import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.Map;
import java.util.TreeMap;
import java.util.stream.Collectors;

public class GovDingtalk {

    private static final String TOKEN_URI = "/gettoken.json";
    private static final String JSAPI_TOKEN_URI = "/get_jsapi_token.json";
    /** Tokens are kept a little shorter than the platform says they live. */
    private static final long EXPIRE_MARGIN_SECONDS = 300;

    private final String appKey;
    private final String appSecret;
    private final String domainName;
    private CacheAdaptor cache;

    public GovDingtalk(String appKey, String appSecret, String domainName) {
        this.appKey = appKey;
        this.appSecret = appSecret;
        this.domainName = domainName;
    }

    public GovDingtalk withCache(CacheAdaptor cache) {
        this.cache = cache;
        return this;
    }

    public String getAccessToken() {
        Map<String, String> params = new TreeMap<>();
        params.put("appkey", appKey);
        params.put("appsecret", appSecret);
        return cachedToken("gov_dingtalk:access_token:" + appKey, "GET", TOKEN_URI, params);
    }

    public String getJsApiByAccessToken(String accessToken) {
        Map<String, String> params = new TreeMap<>();
        params.put("accessToken", accessToken);
        return cachedToken("gov_dingtalk:jsapi_token:" + appKey, "POST", JSAPI_TOKEN_URI, params);
    }

    private String cachedToken(String key, String method, String uri, Map<String, String> params) {
        String token = cache == null ? null : cache.get(key);
        if (token != null) {
            return token;
        }
        JSONObject data = call(method, uri, params);
        token = data.getStr("accessToken");
        long expiresIn = data.getLong("expiresIn", 7200L);
        if (cache != null && token != null) {
            cache.set(key, token, Math.max(expiresIn - EXPIRE_MARGIN_SECONDS, 60L));
        }
        return token;
    }

    private JSONObject call(String method, String uri, Map<String, String> params) {
        String timestamp = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSXXX").format(new Date());
        String nonce = System.currentTimeMillis() + RandomUtil.randomNumbers(4);
        String query = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        String signText = method + "\n" + timestamp + "\n" + nonce + "\n" + uri + "\n" + query;
        byte[] sign = new HMac(HmacAlgorithm.HmacSHA256, appSecret.getBytes(StandardCharsets.UTF_8)).digest(signText);
        String base = domainName.startsWith("http") ? domainName : "https://" + domainName;
        HttpRequest request = "GET".equals(method) ? HttpRequest.get(base + uri) : HttpRequest.post(base + uri);
        String body = request.form(new TreeMap<String, Object>(params))
                .header("X-Hmac-Auth-Timestamp", timestamp)
                .header("X-Hmac-Auth-Version", "1.0")
                .header("X-Hmac-Auth-Nonce", nonce)
                .header("apiKey", appKey)
                .header("X-Hmac-Auth-Signature", Base64.getEncoder().encodeToString(sign))
                .execute().body();
        JSONObject result = JSONUtil.parseObj(body);
        JSONObject content = result.getJSONObject("content");
        if (!result.getBool("success", false) || content == null || content.getJSONObject("data") == null) {
            throw new IllegalStateException("政务钉钉接口调用失败: " + uri + " " + body);
        }
        return content.getJSONObject("data");
    }
}
