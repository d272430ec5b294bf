// Stand-in for the government DingTalk (Zhe Zheng Ding) open-platform gateway at zzt.domainName, called through the
// com.cbpc.dingtalk.GovDingtalk and com.alibaba.xxpt.gateway stand-ins (jcyj manager DingTalkServiceImpl, sdk.dingtalk.zw DingtalkZwSdkServiceImpl).
// Paths: /gettoken.json, /get_jsapi_token.json, /mozi/employee/get_by_mobile, /mozi/employee/get_by_mobiles.
// Every call must carry the gateway's HMAC-SHA256 signature (X-Hmac-Auth-* headers, apiKey) made with the secret of an app
// kept in stub_govdingtalk_app; tokens it issues are kept in stub_govdingtalk_token, employees are answered from
// stub_govdingtalk_employee (stubs-govdingtalk.sql). Content data of the mozi calls is a JSON string, as the gateway sends it.
package com.valdanix.stubs.govdingtalk;

import java.nio.charset.StandardCharsets;
import java.time.LocalDateTime;
import java.util.Arrays;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.stream.Collectors;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;
import javax.servlet.http.HttpServletRequest;

import com.alibaba.fastjson.JSON;

import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
public class GovDingtalkGatewayStubController {

    private static final long TOKEN_SECONDS = 7200;

    private final JdbcTemplate jdbc;

    public GovDingtalkGatewayStubController(JdbcTemplate jdbc) {
        this.jdbc = jdbc;
    }

    @RequestMapping(value = "/gettoken.json", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> getToken(HttpServletRequest request) {
        String refused = checkSignature(request);
        if (refused != null) {
            return refusal(refused);
        }
        String appKey = request.getParameter("appkey");
        String appSecret = request.getParameter("appsecret");
        List<String> secrets = jdbc.queryForList("SELECT app_secret FROM stub_govdingtalk_app WHERE app_key = ?", String.class, appKey);
        if (secrets.isEmpty() || !secrets.get(0).equals(appSecret)) {
            return failure("10001", "appkey or appsecret is invalid");
        }
        return success(issue(appKey, "access"));
    }

    @RequestMapping(value = "/get_jsapi_token.json", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> getJsapiToken(HttpServletRequest request) {
        String refused = checkSignature(request);
        if (refused != null) {
            return refusal(refused);
        }
        String appKey = request.getHeader("apiKey");
        Integer valid = jdbc.queryForObject("SELECT COUNT(1) FROM stub_govdingtalk_token WHERE token = ? AND app_key = ?"
                + " AND kind = 'access' AND expires_at > ?", Integer.class, request.getParameter("accessToken"), appKey, LocalDateTime.now());
        if (valid == null || valid == 0) {
            return failure("10002", "accessToken is invalid or expired");
        }
        return success(issue(appKey, "jsapi"));
    }

    @RequestMapping(value = "/mozi/employee/get_by_mobile", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> employeeByMobile(HttpServletRequest request) {
        String refused = checkSignature(request);
        if (refused != null) {
            return refusal(refused);
        }
        List<Map<String, Object>> found = employees(request, List.of(String.valueOf(request.getParameter("mobile"))));
        return success(found.isEmpty() ? null : JSON.toJSONString(found.get(0)));
    }

    @RequestMapping(value = "/mozi/employee/get_by_mobiles", method = {RequestMethod.GET, RequestMethod.POST})
    public Map<String, Object> employeesByMobiles(HttpServletRequest request) {
        String refused = checkSignature(request);
        if (refused != null) {
            return refusal(refused);
        }
        String mobiles = request.getParameter("mobiles");
        List<String> list = mobiles == null ? List.of() : Arrays.stream(mobiles.split(",")).map(String::trim).filter(m -> !m.isEmpty()).collect(Collectors.toList());
        return success(JSON.toJSONString(employees(request, list)));
    }

    private List<Map<String, Object>> employees(HttpServletRequest request, List<String> mobiles) {
        if (mobiles.isEmpty() || request.getParameter("tenantId") == null) {
            return List.of();
        }
        String areaCode = request.getParameter("areaCode") == null ? "86" : request.getParameter("areaCode");
        String in = mobiles.stream().map(m -> "?").collect(Collectors.joining(","));
        Object[] args = new Object[mobiles.size() + 2];
        args[0] = Long.valueOf(request.getParameter("tenantId"));
        args[1] = areaCode;
        for (int i = 0; i < mobiles.size(); i++) {
            args[i + 2] = mobiles.get(i);
        }
        return jdbc.queryForList("SELECT account_id AS accountId, employee_code AS employeeCode, employee_name AS employeeName, mobile"
                + " FROM stub_govdingtalk_employee WHERE tenant_id = ? AND area_code = ? AND mobile IN (" + in + ") ORDER BY id", args);
    }

    private Map<String, Object> issue(String appKey, String kind) {
        String token = UUID.randomUUID().toString().replace("-", "");
        jdbc.update("INSERT INTO stub_govdingtalk_token (token, app_key, kind, expires_at) VALUES (?, ?, ?, ?)",
                token, appKey, kind, LocalDateTime.now().plusSeconds(TOKEN_SECONDS));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("accessToken", token);
        data.put("expiresIn", TOKEN_SECONDS);
        return data;
    }

    /**
     * The reason a call is refused, or null when its signature is the one its app's secret gives:
     * Base64(HmacSHA256(method \n timestamp \n nonce \n uri \n sorted k=v&...)).
     */
    private String checkSignature(HttpServletRequest request) {
        String appKey = request.getHeader("apiKey");
        String timestamp = request.getHeader("X-Hmac-Auth-Timestamp");
        String nonce = request.getHeader("X-Hmac-Auth-Nonce");
        String signature = request.getHeader("X-Hmac-Auth-Signature");
        if (appKey == null || timestamp == null || nonce == null || signature == null) {
            return "missing signature headers";
        }
        List<String> secrets = jdbc.queryForList("SELECT app_secret FROM stub_govdingtalk_app WHERE app_key = ?", String.class, appKey);
        if (secrets.isEmpty()) {
            return "unknown apiKey " + appKey;
        }
        Map<String, String> params = new TreeMap<>();
        request.getParameterMap().forEach((k, v) -> params.put(k, v.length == 0 ? "" : v[0]));
        String query = params.entrySet().stream().map(e -> e.getKey() + "=" + e.getValue()).collect(Collectors.joining("&"));
        String text = request.getMethod() + "\n" + timestamp + "\n" + nonce + "\n" + request.getRequestURI() + "\n" + query;
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secrets.get(0).getBytes(StandardCharsets.UTF_8), "HmacSHA256"));
            String expected = Base64.getEncoder().encodeToString(mac.doFinal(text.getBytes(StandardCharsets.UTF_8)));
            return expected.equals(signature) ? null : "signature mismatch";
        } catch (Exception e) {
            return "signature check failed: " + e.getMessage();
        }
    }

    private static Map<String, Object> success(Object data) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("success", true);
        content.put("responseCode", "0");
        content.put("data", data);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("content", content);
        return answer;
    }

    private static Map<String, Object> failure(String code, String message) {
        Map<String, Object> content = new LinkedHashMap<>();
        content.put("success", false);
        content.put("responseCode", code);
        content.put("responseMessage", message);
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", true);
        answer.put("content", content);
        return answer;
    }

    private static Map<String, Object> refusal(String reason) {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("success", false);
        answer.put("errorCode", "403");
        answer.put("errorMsg", reason);
        return answer;
    }
}
