/*
 * Each map entry adds its key as a path prefix to every controller under its package, so a jcyj
 * controller mapped to /api/x answers at /cloud/zhsw-jcyj/api/x. Controllers outside these
 * packages, such as com.valdanix.huzhou, get no prefix.
 */
package com.valdanix.common;

import java.util.LinkedHashMap;
import java.util.Map;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.HandlerTypePredicate;
import org.springframework.web.servlet.config.annotation.PathMatchConfigurer;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 功能：并入本程序的业务服务沿用各自的上下文路径（调用方的 Feign 与 REST 客户端按 /cloud/zhsw-xxx/api/... 访问），
 * 各服务的控制器按包加上该路径前缀。
 */
@Configuration
public class VortexServicePathConfig implements WebMvcConfigurer {

	/**
	 * Key is the URL prefix and value the base package; LinkedHashMap keeps insertion order for
	 * registration.
	 */
	private static final Map<String, String> SERVICE_PATHS = new LinkedHashMap<>();

	static {
		SERVICE_PATHS.put("/cloud/zhsw-jcss", "com.valdanix.cloud.zhsw.jcss");
		SERVICE_PATHS.put("/cloud/zhsw-jcyj", "com.valdanix.cloud.zhsw.jcyj");
		SERVICE_PATHS.put("/cloud/zhsw-qxjc", "com.valdanix.cloud.zhsw.qxjc");
	}

	@Override
	public void configurePathMatch(PathMatchConfigurer configurer) {
		// forBasePackage also matches subpackages of the given package.
		SERVICE_PATHS.forEach((path, basePackage) -> configurer.addPathPrefix(path,
				HandlerTypePredicate.forBasePackage(basePackage)));
	}
}
