/*
 * Template for CCX interceptors: preHandle decides the skip cases, and only the remaining requests
 * reach the subclass's doPreHandle, with the token service injected for its use.
 */
package com.valdanix.cloud.ccx.web.interceptor;

import com.valdanix.cloud.ccx.service.common.InterceptorInitializer;
import com.valdanix.cloud.ccx.service.token.ITokenService;
import com.valdanix.cloud.ccx.util.annotation.IgnoreInterceptor;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * CCX 拦截器基类: 标注 {@link IgnoreInterceptor} 的类或方法, 以及 InterceptorInitializer 登记为忽略的地址直接放行,
 * 其余交给 doPreHandle.
 */
public abstract class BaseInterceptor implements HandlerInterceptor {

	protected final Logger log = LoggerFactory.getLogger(getClass());

	@Autowired
	@Qualifier("TokenServiceRedisImpl")
	protected ITokenService tokenService;

	@Override
	public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
		// Only controller methods carry these annotations; other handlers, such as static
		// resources, skip this check and go on to the URI check.
		if (handler instanceof HandlerMethod) {
			HandlerMethod method = (HandlerMethod) handler;
			// Either the method or its declaring bean type carrying IgnoreInterceptor lets the
			// request through without doPreHandle.
			if (method.hasMethodAnnotation(IgnoreInterceptor.class)
					|| method.getBeanType().isAnnotationPresent(IgnoreInterceptor.class)) {
				return true;
			}
		}
		// Checked after the annotations, so an ignored URI passes even for handlers that are not a
		// HandlerMethod.
		if (InterceptorInitializer.isUriIgnore(request.getRequestURI())) {
			return true;
		}
		return doPreHandle(request, response, handler);
	}

	/**
	 * Return true to continue the chain; false stops the request, and the subclass then writes any
	 * response itself.
	 */
	public abstract boolean doPreHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception;
}
