/*
 * Stand-in for the LanJing SMS gateway at sms.url (POST /qxt/smssenderv2, form body user, password (MD5 hex), tele
 * (comma-joined numbers), msg (GBK, URL-encoded); sdk.mcs McsServiceImpl.sendSms and the other LanJing senders). Keeps each
 * message it is sent, one row a number, in stub_sms_message and answers "ok:<message id>" as the gateway does; a
 * request without user, tele or msg is refused with "error:<reason>".
 */
package com.valdanix.stubs.sms;

import org.springframework.core.Ordered;
import org.springframework.core.annotation.Order;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.stereotype.Component;
import org.springframework.util.StreamUtils;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RestController;
import org.springframework.web.filter.OncePerRequestFilter;

import javax.annotation.Resource;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

@RestController
public class SmsSenderStubController {
    private static final String PATH = "/qxt/smssenderv2";
    private static final String RAW_BODY = SmsSenderStubController.class.getName() + ".body";

    @Resource
    private JdbcTemplate jdbcTemplate;

    /** Keeps the raw form body (msg is GBK) before any filter reads the parameters in the container's charset. */
    @Component
    @Order(Ordered.HIGHEST_PRECEDENCE)
    public static class RawBodyFilter extends OncePerRequestFilter {
        @Override
        protected boolean shouldNotFilter(HttpServletRequest request) {
            return !PATH.equals(request.getRequestURI());
        }

        @Override
        protected void doFilterInternal(HttpServletRequest request, HttpServletResponse response, FilterChain chain)
                throws ServletException, IOException {
            request.setAttribute(RAW_BODY, StreamUtils.copyToString(request.getInputStream(), StandardCharsets.ISO_8859_1));
            chain.doFilter(request, response);
        }
    }

    @PostMapping(PATH)
    public String send(HttpServletRequest request) throws Exception {
        Map<String, String> form = new HashMap<>();
        Object kept = request.getAttribute(RAW_BODY);
        String body = kept != null ? (String) kept : StreamUtils.copyToString(request.getInputStream(), StandardCharsets.ISO_8859_1);
        for (String pair : body.split("&")) {
            int i = pair.indexOf('=');
            if (i > 0) {
                form.put(pair.substring(0, i), URLDecoder.decode(pair.substring(i + 1), Charset.forName("GBK")));
            }
        }
        if (body.isEmpty()) {
            // the form was already read by the container: take its parameters
            request.getParameterMap().forEach((k, v) -> form.put(k, v.length > 0 ? v[0] : null));
        }
        String user = form.get("user"), tele = form.get("tele"), msg = form.get("msg");
        if (isBlank(user) || isBlank(tele) || isBlank(msg)) {
            return "error:user, tele and msg are required";
        }
        String id = UUID.randomUUID().toString().replace("-", "");
        for (String mobile : tele.split(",")) {
            if (!isBlank(mobile)) {
                jdbcTemplate.update("INSERT INTO stub_sms_message (id, message_id, user_name, mobile, content) VALUES (?, ?, ?, ?, ?)",
                        UUID.randomUUID().toString().replace("-", ""), id, user, mobile.trim(), msg);
            }
        }
        return "ok:" + id;
    }

    private static boolean isBlank(String s) {
        return s == null || s.trim().isEmpty();
    }
}
