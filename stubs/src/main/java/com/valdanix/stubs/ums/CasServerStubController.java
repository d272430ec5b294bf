/*
 * Stand-in for the sign-in service (CAS, /casServer/...) at vortex.feign.url.cas: the paths of cas.server.ui CasServerFeignClientImpl
 * (oauth/token, user, logout) and ccx ICasHttpFeignService (user). oauth/token checks the
 * client (HTTP Basic) against stub_cas_client and signs in by loginType (the cas.client LoginTypeEnum names) a user that is in
 * stub_ums_user with the right password (or DingTalk id, SMS / picture code of stub_cas_verify_code, third-party app of
 * stub_cas_third_app); anything else is refused with the OAuth error body {"error", "error_description"} the client
 * reads. The tokens it issues are kept in stub_cas_token; user answers the signed-in user from them.
 */
package com.valdanix.stubs.ums;

import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestHeader;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

import javax.annotation.Resource;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import static com.valdanix.stubs.ums.UmsStore.blank;
import static com.valdanix.stubs.ums.UmsStore.ok;

@RestController
@RequestMapping("/casServer")
public class CasServerStubController {
    /** Seconds a token lives. */
    private static final int EXPIRES_IN = 36000;

    @Resource
    private UmsStore store;

    @RequestMapping("/oauth/token")
    public ResponseEntity<Map<String, Object>> token(@RequestHeader(value = "Authorization", required = false) String authorization,
                                                     @RequestParam Map<String, String> p) {
        String clientId = client(authorization);
        if (clientId == null) {
            return error(HttpStatus.UNAUTHORIZED, "invalid_client", "Bad client credentials");
        }
        String loginType = blank(p.get("loginType")) ? "VORTEX_USER" : p.get("loginType");
        if ("refresh_token".equals(p.get("grant_type"))) {
            List<Map<String, Object>> old = store.jdbc.queryForList("SELECT * FROM stub_cas_token WHERE refresh_token = ? AND client_id = ?",
                    p.get("refresh_token"), clientId);
            if (old.isEmpty()) {
                return error(HttpStatus.BAD_REQUEST, "invalid_grant", "Invalid refresh token: " + p.get("refresh_token"));
            }
            store.jdbc.update("DELETE FROM stub_cas_token WHERE refresh_token = ?", p.get("refresh_token"));
            return issue((String) old.get(0).get("user_id"), clientId, (String) old.get(0).get("login_type"));
        }
        if (!"password".equals(p.get("grant_type"))) {
            return error(HttpStatus.BAD_REQUEST, "unsupported_grant_type", "Unsupported grant type: " + p.get("grant_type"));
        }
        String subject = signIn(loginType, p);
        return subject == null ? error(HttpStatus.BAD_REQUEST, "invalid_grant", "用户名或密码错误") : issue(subject, clientId, loginType);
    }

    /** The id the token is issued to (a user id, or the app key of a third-party app), or null when refused. */
    private String signIn(String loginType, Map<String, String> p) {
        String username = p.get("username"), password = p.get("password");
        // a DingTalk sign-in sends only the DingTalk id (as the password)
        if (blank(password) || (blank(username) && !"Dt_USER".equals(loginType))) {
            return null;
        }
        switch (loginType) {
            case "THIRD_PARTY_APP":
                return one(store.jdbc.queryForList("SELECT app_key FROM stub_cas_third_app WHERE app_key = ? AND app_secret = ?",
                        String.class, username, password));
            case "THIRD_PARTY_APP_USER":
                return one(store.jdbc.queryForList("SELECT id FROM stub_ums_user WHERE user_name = ? AND app_key = ?",
                        String.class, username, password));
            case "Dt_USER":
                return one(store.jdbc.queryForList("SELECT id FROM stub_ums_user WHERE dt_id = ?", String.class, password));
            case "VORTEX_USER_SMS_CODE":
                return checkCode(username, password) ? one(store.jdbc.queryForList("SELECT u.id FROM stub_ums_user u"
                        + " JOIN stub_ums_staff s ON s.id = u.staff_id WHERE s.phone = ?", String.class, username)) : null;
            case "VORTEX_USER_VCODE":
                String code = blank(p.get("vcode")) ? p.get("code") : p.get("vcode");
                if (!checkCode(blank(p.get("codeKey")) ? username : p.get("codeKey"), code)) {
                    return null;
                }
                return byPassword(username, password, p, "USER");
            case "XMHL_VORTEX_USER_NAME":
                return blank(p.get("tenantCode")) && blank(p.get("tenantId")) ? null : byPassword(username, password, p, "USER");
            case "PORTAL_USER":
                return byPassword(username, password, p, "PORTAL");
            default:
                return byPassword(username, password, p, "USER");
        }
    }

    private String byPassword(String username, String password, Map<String, String> p, String userType) {
        String tenant = blank(p.get("tenantCode")) ? p.get("tenantId") : p.get("tenantCode");
        if (blank(tenant)) {
            return one(store.jdbc.queryForList("SELECT id FROM stub_ums_user WHERE user_name = ? AND password = ?"
                    + " AND COALESCE(user_type, 'USER') = ?", String.class, username, password, userType));
        }
        return one(store.jdbc.queryForList("SELECT id FROM stub_ums_user WHERE user_name = ? AND password = ?"
                + " AND COALESCE(user_type, 'USER') = ? AND tenant_id = ?", String.class, username, password, userType, store.tenantId(tenant)));
    }

    /** A code given to that target and not expired; it is used up by the check. */
    private boolean checkCode(String target, String code) {
        if (blank(target) || blank(code)) {
            return false;
        }
        int n = store.jdbc.update("DELETE FROM stub_cas_verify_code WHERE target = ? AND code = ?"
                + " AND (expire_time IS NULL OR expire_time > NOW())", target, code);
        return n > 0;
    }

    private static String one(List<String> ids) {
        return ids.size() == 1 ? ids.get(0) : null;
    }

    private String client(String authorization) {
        if (authorization == null || !authorization.regionMatches(true, 0, "Basic ", 0, 6)) {
            return null;
        }
        String[] pair = new String(Base64.getDecoder().decode(authorization.substring(6).trim()), StandardCharsets.UTF_8).split(":", 2);
        return pair.length == 2 && one(store.jdbc.queryForList("SELECT client_id FROM stub_cas_client WHERE client_id = ? AND client_secret = ?",
                String.class, pair[0], pair[1])) != null ? pair[0] : null;
    }

    private ResponseEntity<Map<String, Object>> issue(String subject, String clientId, String loginType) {
        String access = UUID.randomUUID().toString(), refresh = UUID.randomUUID().toString();
        store.jdbc.update("INSERT INTO stub_cas_token (access_token, refresh_token, user_id, client_id, login_type, expire_time)"
                + " VALUES (?, ?, ?, ?, ?, DATE_ADD(NOW(), INTERVAL ? SECOND))", access, refresh, subject, clientId, loginType, EXPIRES_IN);
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("access_token", access);
        m.put("token_type", "bearer");
        m.put("refresh_token", refresh);
        m.put("expires_in", EXPIRES_IN);
        m.put("scope", "all");
        return ResponseEntity.ok(m);
    }

    private static ResponseEntity<Map<String, Object>> error(HttpStatus status, String error, String description) {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("error", error);
        m.put("error_description", description);
        return ResponseEntity.status(status).body(m);
    }

    /** The token row of a live "Bearer <token>", or null. */
    private Map<String, Object> live(String authorization) {
        if (authorization == null) {
            return null;
        }
        String token = authorization.regionMatches(true, 0, "Bearer ", 0, 7) ? authorization.substring(7).trim() : authorization.trim();
        List<Map<String, Object>> rows = store.jdbc.queryForList("SELECT * FROM stub_cas_token WHERE access_token = ? AND expire_time > NOW()", token);
        return rows.isEmpty() ? null : rows.get(0);
    }

    /** The signed-in user (or third-party app) of the token. */
    @RequestMapping("/user")
    public ResponseEntity<Map<String, Object>> user(@RequestHeader(value = "Authorization", required = false) String authorization) {
        Map<String, Object> token = live(authorization);
        if (token == null) {
            return error(HttpStatus.UNAUTHORIZED, "invalid_token", "Invalid access token");
        }
        String subject = (String) token.get("user_id");
        Map<String, Object> user = "THIRD_PARTY_APP".equals(token.get("login_type")) ? app(subject) : store.userById(subject);
        if (user == null) {
            return error(HttpStatus.UNAUTHORIZED, "invalid_token", "Invalid access token");
        }
        user.put("loginType", token.get("login_type"));
        return ResponseEntity.ok(ok(user));
    }

    private Map<String, Object> app(String appKey) {
        List<Map<String, Object>> rows = store.jdbc.queryForList("SELECT * FROM stub_cas_third_app WHERE app_key = ?", appKey);
        if (rows.isEmpty()) {
            return null;
        }
        Map<String, Object> user = rows.get(0).get("user_id") == null ? new LinkedHashMap<>() : store.userById((String) rows.get(0).get("user_id"));
        user = user == null ? new LinkedHashMap<>() : user;
        user.put("appKey", appKey);
        user.putIfAbsent("tenantId", rows.get(0).get("tenant_id"));
        return user;
    }

    @RequestMapping("/logout")
    public ResponseEntity<Map<String, Object>> logout(@RequestHeader(value = "Authorization", required = false) String authorization) {
        Map<String, Object> token = live(authorization);
        if (token == null) {
            return error(HttpStatus.UNAUTHORIZED, "invalid_token", "Invalid access token");
        }
        store.jdbc.update("DELETE FROM stub_cas_token WHERE access_token = ?", token.get("access_token"));
        return ResponseEntity.ok(ok(null));
    }
}
