// Stand-in for com.hikvision.vortex.VortexArtemisHttpUtil, the maker's helper over Hikvision's Artemis
// HTTP client (served by no registry here): a GET on an Artemis open-platform API of the given host,
// signed for the partner appKey/appSecret (X-Ca-Key, X-Ca-Signature = Base64 of HmacSHA256 over
// "GET\nAccept\nContent-Type\npath?sorted query"), sent with the JDK HttpClient.
package com.hikvision.vortex;

import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Base64;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class VortexArtemisHttpUtil {

    private static final Logger logger = LoggerFactory.getLogger(VortexArtemisHttpUtil.class);

    private static final HttpClient CLIENT = HttpClient.newBuilder().connectTimeout(Duration.ofSeconds(10)).build();

    private VortexArtemisHttpUtil() {
    }

    /**
     * path holds one entry, scheme ("https://") to API path; host is ip:port of the platform.
     * accept and contentType default to "*&#47;*" and "application/text;charset=UTF-8".
     * Returns the reply body, or null when the call fails.
     */
    public static String doGetArtemis(Map<String, String> path, Map<String, String> querys, String accept,
            String contentType, String host, String appKey, String appSecret) {
        Map.Entry<String, String> target = path.entrySet().iterator().next();
        String acceptHeader = accept == null ? "*/*" : accept;
        String typeHeader = contentType == null ? "application/text;charset=UTF-8" : contentType;
        Map<String, String> sorted = querys == null ? new TreeMap<>() : new TreeMap<>(querys);
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(appSecret.getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String toSign = "GET\n" + acceptHeader + "\n" + typeHeader + "\n" + target.getValue() + query(sorted, v -> v);
            String signature = Base64.getEncoder().encodeToString(mac.doFinal(toSign.getBytes(StandardCharsets.UTF_8)));
            HttpRequest request = HttpRequest.newBuilder(URI.create(target.getKey() + host + target.getValue()
                            + query(sorted, v -> URLEncoder.encode(v, StandardCharsets.UTF_8))))
                    .header("Accept", acceptHeader)
                    .header("Content-Type", typeHeader)
                    .header("X-Ca-Key", appKey)
                    .header("X-Ca-Signature", signature)
                    .timeout(Duration.ofMinutes(1))
                    .GET().build();
            return CLIENT.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
        } catch (Exception e) {
            logger.error("artemis GET {} failed", target.getValue(), e);
            return null;
        }
    }

    private static String query(Map<String, String> sorted, Function<String, String> value) {
        return sorted.isEmpty() ? "" : sorted.entrySet().stream()
                .map(q -> q.getKey() + "=" + (q.getValue() == null ? "" : value.apply(q.getValue())))
                .collect(Collectors.joining("&", "?", ""));
    }
}
