/*
 * Keeps the Spring ApplicationContext in a static field so code outside the container can fetch
 * beans by name.
 */
package com.valdanix.cloud.vfs.common.spring;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * 保存 ApplicationContext，供非 Spring 管理的对象按名称取 Bean。
 */
@Component
public class SpringContextHolder implements ApplicationContextAware {

	/**
	 * Static so the instance Spring creates can publish the context to callers that never see that
	 * instance.
	 */
	private static ApplicationContext applicationContext;

	@Override
	public void setApplicationContext(ApplicationContext context) throws BeansException {
		// Called by Spring while creating this bean; until then getBean throws
		// NullPointerException.
		SpringContextHolder.applicationContext = context;
	}

	public static ApplicationContext getApplicationContext() {
		return applicationContext;
	}

	@SuppressWarnings("unchecked")
	public static <T> T getBean(String name) {
		// The cast is unchecked: a wrong T fails with ClassCastException at the caller's
		// assignment, not here.
		return (T) applicationContext.getBean(name);
	}
}
