/*
 * Sends one signed form POST with Apache HttpClient and returns the response body as UTF-8 text.
 * The caller supplies the URL, a Signature holding the key, secret and nonce, and the form pairs;
 * only CurTime is computed here.
 */
package com.valdanix.cloud.sms.netease.util;

import com.valdanix.cloud.sms.netease.signature.Signature;

import java.nio.charset.StandardCharsets;
import java.util.List;

import org.apache.commons.codec.digest.DigestUtils;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.CloseableHttpClient;
import org.apache.http.impl.client.HttpClients;
import org.apache.http.util.EntityUtils;

/**
 * 网易云信短信接口调用
 */
public class ShortMsgHttpUtil {

    /**
     * The private constructor leaves the static call method as the only way to use the class.
     */
    private ShortMsgHttpUtil() {
    }

    /**
     * Posts the form to the given url with the signature headers (AppKey, Nonce, CurTime and
     * CheckSum = sha1(AppSecret + Nonce + CurTime)) and returns the response body.
     */
    public static String call(String url, Signature signature, List<NameValuePair> nvps) throws Exception {
        // Seconds since the epoch, shared by the CurTime header and the checksum input.
        String curTime = String.valueOf(System.currentTimeMillis() / 1000L);
        HttpPost httpPost = new HttpPost(url);
        httpPost.addHeader("AppKey", signature.getAPP_KEY());
        httpPost.addHeader("Nonce", signature.getNONCE());
        httpPost.addHeader("CurTime", curTime);
        httpPost.addHeader("CheckSum", DigestUtils.sha1Hex(signature.getAPP_SECRET() + signature.getNONCE() + curTime));
        httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded;charset=utf-8");
        // The form is encoded as UTF-8, matching the charset declared in the Content-Type header.
        httpPost.setEntity(new UrlEncodedFormEntity(nvps, StandardCharsets.UTF_8));
        // Each call creates a new client; try-with-resources closes the response and the client
        // after the body is read, and also when execute throws.
        try (CloseableHttpClient httpClient = HttpClients.createDefault();
             CloseableHttpResponse response = httpClient.execute(httpPost)) {
            return EntityUtils.toString(response.getEntity(), StandardCharsets.UTF_8);
        }
    }
}
