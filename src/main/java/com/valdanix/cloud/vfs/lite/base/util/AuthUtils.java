/*
 * Reads per-request values, namely the user id and the language, from HTTP headers of the request
 * that Spring's RequestContextHolder binds to the current thread. Both public getters delegate to
 * one private header lookup. That lookup turns every failure into null, so callers never see an
 * exception. A header that is missing or blank also comes back as null, so callers only need a
 * null check.
 */
package com.valdanix.cloud.vfs.lite.base.util;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class AuthUtils {

    private static final Logger log = LoggerFactory.getLogger(AuthUtils.class);

    private static final String USER_ID = "userId";
    private static final String VTX_LANGUAGE = "vtxLanguage";

    /**
     * 获取当前线程中的UserId
     */
    public static String getUserId() {
        return getHeader(USER_ID);
    }

    /**
     * 获取当前线程中的VtxLanguage
     */
    public static String getVtxLanguage() {
        return getHeader(VTX_LANGUAGE);
    }

    /**
     * 从当前线程中尝试获取指定的请求头（Header）值
     * 该方法首先尝试获取与当前线程关联的请求属性（RequestAttributes），然后尝试获取请求对象（HttpServletRequest），
     * 最后尝试获取指定请求头的值。任何一步取不到值都返回null；发生异常时记录一条错误日志，并返回null
     *
     * @param headerKey 请求头的键名，用于指定要获取的请求头
     * @return 指定请求头的值，如果未找到或发生异常，则返回null
     */
    private static String getHeader(String headerKey) {
        // When no request is bound to the thread, Spring's currentRequestAttributes throws
        // IllegalStateException, and non-servlet attributes make the cast throw
        // ClassCastException. Both cases land in the catch, which logs one error line and returns
        // null.
        try {
            // 尝试获取与当前线程关联的请求属性
            RequestAttributes requestAttributes = RequestContextHolder.currentRequestAttributes();
            if (!Objects.nonNull(requestAttributes)) {
                // 如果没有请求属性，则返回null
                return null;
            }
            // 尝试获取请求对象
            HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
            // 检查请求对象和指定请求头的值是否有效
            if (!Objects.nonNull(request) || !StrUtil.isNotBlank(request.getHeader(headerKey))) {
                // 如果请求对象无效或指定请求头的值为空，则返回null
                return null;
            }
            // 如果一切顺利，返回指定请求头的值
            return request.getHeader(headerKey);
        } catch (Exception e) {
            // 记录获取请求头失败的错误日志，包括请求头的键和异常消息
            log.error("尝试从当前线程中获取{}，{}", headerKey, e.getMessage());
            return null;
        }
    }

}
