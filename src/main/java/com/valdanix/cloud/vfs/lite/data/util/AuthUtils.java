/*
 * Reads the caller's user id from the userId header of the HTTP request that Spring has bound to
 * the current thread, returning null when no request is bound, the header is blank, or the lookup
 * fails.
 */
package com.valdanix.cloud.vfs.lite.data.util;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Slf4j
public class AuthUtils {

    private static final String USER_ID = "userId";

    public static String getUserId() {
        String userId = null;
        try {
            // Throws IllegalStateException when no request is bound to this thread, e.g. in
            // scheduled tasks; the catch logs it and leaves the result null.
            RequestAttributes requestAttributes = RequestContextHolder.currentRequestAttributes();
            if (Objects.nonNull(requestAttributes)) {
                HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
                // A blank or missing header yields null, never an empty string.
                if (Objects.nonNull(request) && StrUtil.isNotBlank(request.getHeader(USER_ID))) {
                    userId = request.getHeader(USER_ID);
                }
            }
        } catch (Exception e) {
            log.warn("尝试从当前线程中获取userId失败，{}", e.getMessage());
        }
        return userId;
    }

}
