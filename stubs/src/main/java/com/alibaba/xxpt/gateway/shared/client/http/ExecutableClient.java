// Stand-in for the Zhejiang government DingTalk gateway SDK's ExecutableClient (com.alibaba.xxpt
// zwdd-sdk, served by no registry): holds the app's key pair and the gateway address, and signs each
// call with the gateway's HMAC-SHA256 scheme (X-Hmac-Auth-* headers) over java.net.http.
package com.alibaba.xxpt.gateway.shared.client.http;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.ThreadLocalRandom;
import java.util.stream.Collectors;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class ExecutableClient {

    private static final DateTimeFormatter TIMESTAMP = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSxxx");

    private String accessKey;
    private String secretKey;
    private String domainName;
    private String protocal = "https";
    private HttpClient httpClient;

    public void setAccessKey(String accessKey) {
        this.accessKey = accessKey;
    }

    public void setSecretKey(String secretKey) {
        this.secretKey = secretKey;
    }

    public void setDomainName(String domainName) {
        this.domainName = domainName;
    }

    public void setProtocal(String protocal) {
        this.protocal = protocal;
    }

    public void init() {
        httpClient = HttpClient.newHttpClient();
    }

    public PostClient newPostClient(String api) {
        return new PostClient(this, api);
    }

    public IntelligentGetClient newIntelligentGetClient(String api) {
        return new IntelligentGetClient(this, api);
    }

    /**
     * Sends one signed call; returns the response body.
     */
    String execute(String method, String api, Map<String, String> params) {
        Map<String, String> sorted = new TreeMap<>();
        params.forEach((k, v) -> {
            if (v != null) {
                sorted.put(k, v);
            }
        });
        String signParams = sorted.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        String query = sorted.entrySet().stream()
                .map(e -> URLEncoder.encode(e.getKey(), StandardCharsets.UTF_8) + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
                .collect(Collectors.joining("&"));
        String timestamp = OffsetDateTime.now(ZoneOffset.ofHours(8)).format(TIMESTAMP);
        String nonce = System.currentTimeMillis() + String.valueOf(ThreadLocalRandom.current().nextInt(1000, 10000));
        String toSign = method + "\n" + timestamp + "\n" + nonce + "\n" + api + "\n" + signParams;
        String base = domainName.contains("://") ? domainName : protocal + "://" + domainName;
        boolean get = "GET".equals(method);
        HttpRequest.Builder builder = HttpRequest.newBuilder(URI.create(base + api + (get && !query.isEmpty() ? "?" + query : "")))
                .header("X-Hmac-Auth-Timestamp", timestamp)
                .header("X-Hmac-Auth-Version", "1.0")
                .header("X-Hmac-Auth-Nonce", nonce)
                .header("apiKey", accessKey)
                .header("X-Hmac-Auth-Signature", sign(toSign));
        if (get) {
            builder.GET();
        } else {
            builder.header("Content-Type", "application/x-www-form-urlencoded;charset=UTF-8")
                    .POST(HttpRequest.BodyPublishers.ofString(query));
        }
        try {
            return httpClient.send(builder.build(), HttpResponse.BodyHandlers.ofString()).body();
        } catch (Exception e) {
            if (e instanceof InterruptedException) {
                Thread.currentThread().interrupt();
            }
            throw new IllegalStateException("gateway call failed: " + api, e);
        }
    }

    private String sign(String text) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secretKey.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            return Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
