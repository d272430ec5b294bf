/*
 * Reads the token, tenant id and user id from the HTTP request bound to the current thread through
 * Spring's RequestContextHolder. The token may come from the Authorization header, the
 * access_token parameter or the token parameter. When more than one of these is present they must
 * match, or no token is returned. Each lookup returns null instead of throwing, and logs a warning
 * when the request cannot be read.
 */
package com.valdanix.cloud.vfs.cmmon.web.util;

import cn.hutool.core.util.StrUtil;

import javax.servlet.http.HttpServletRequest;

import java.util.Objects;

import lombok.extern.slf4j.Slf4j;

import org.springframework.http.HttpHeaders;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Slf4j
public class AuthUtils {

    /**
     * Header names that getTenantId and getUserId pass to getHeader.
     */
    private static final String TENANT_ID = "tenantId";
    private static final String USER_ID = "userId";

    /**
     * 定义 Authorization 分割后数组长度
     */
    private static final int AUTHORIZATION_SPLIT_LENGTH = 2;

    /**
     * 获取当前线程中的 authorization/access_token/token
     *
     * @return
     */
    public static String getToken() {
        try {
            // currentRequestAttributes throws IllegalStateException when no request is bound to
            // the thread, for example on a background thread, and the catch below turns that into
            // null.
            RequestAttributes requestAttributes = RequestContextHolder.currentRequestAttributes();
            if (Objects.isNull(requestAttributes)) {
                return null;
            }
            HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
            if (Objects.isNull(request)) {
                return null;
            }
            String authorization = request.getHeader(HttpHeaders.AUTHORIZATION);
            String accessToken = request.getParameter("access_token");
            String token = request.getParameter("token");
            String finalToken = null;
            if (StrUtil.isNotBlank(authorization)) {
                String[] tokenArr = authorization.split(" ");
                // Only a value with exactly two space-separated parts gives a token: "Bearer abc"
                // yields "abc", while "abc" alone or "Bearer a b" is ignored.
                if (tokenArr.length == AUTHORIZATION_SPLIT_LENGTH) {
                    finalToken = tokenArr[1];
                }
            }
            if (StrUtil.isNotBlank(accessToken)) {
                // A non-blank source that disagrees with the token already found makes the whole
                // lookup return null, so header "Bearer a" with access_token=b gives null; equal
                // values pass.
                if (StrUtil.isNotBlank(finalToken) && !Objects.equals(finalToken, accessToken)) {
                    return null;
                }
                finalToken = accessToken;
            }
            // The token parameter is checked last, so it is compared against whichever earlier
            // source set finalToken.
            if (StrUtil.isNotBlank(token)) {
                if (StrUtil.isNotBlank(finalToken) && !Objects.equals(finalToken, token)) {
                    return null;
                }
                finalToken = token;
            }
            return finalToken;
        } catch (Exception e) {
            log.warn("尝试从当前线程中获取authorization/access_token/token，{}", e.getMessage());
        }
        return null;
    }

    public static String getTenantId() {
        return getHeader(TENANT_ID);
    }

    public static String getUserId() {
        return getHeader(USER_ID);
    }

    private static String getHeader(String headerKey) {
        try {
            RequestAttributes requestAttributes = RequestContextHolder.currentRequestAttributes();
            if (!Objects.nonNull(requestAttributes)) {
                return null;
            }
            HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
            if (!Objects.nonNull(request)) {
                return null;
            }
            // Blank header values count as absent, so callers get either null or non-blank text.
            if (!StrUtil.isNotBlank(request.getHeader(headerKey))) {
                return null;
            }
            return request.getHeader(headerKey);
        } catch (Exception e) {
            log.warn("尝试从当前线程中获取{}，{}", headerKey, e.getMessage());
        }
        return null;
    }
}
