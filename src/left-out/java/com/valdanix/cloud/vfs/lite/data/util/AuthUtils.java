/*
 * Reads the caller's user id from the "userId" header of the HTTP request that Spring binds to the
 * current thread. Returns null when no request is bound, the header is blank, or the lookup
 * throws.
 */
package com.valdanix.cloud.vfs.lite.data.util;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class AuthUtils {
    private static final Logger log = LoggerFactory.getLogger(AuthUtils.class);

    private static final String USER_ID = "userId";

    public static String getUserId() {
        try {
            // 尝试从当前请求上下文中获取userId
            RequestAttributes requestAttributes = RequestContextHolder.currentRequestAttributes();
            // currentRequestAttributes throws IllegalStateException off a request thread, so that
            // case reaches the catch below rather than this check.
            if (Objects.nonNull(requestAttributes)) {
                HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
                if (Objects.nonNull(request) && StringUtils.isNotBlank(request.getHeader(USER_ID))) {
                    return request.getHeader(USER_ID);
                }
            }
        } catch (Exception e) {
            // Only the message is logged, and the method falls through to return null.
            log.warn("尝试从当前线程中获取userId失败，{}", e.getMessage());
        }
        return null;
    }
}
