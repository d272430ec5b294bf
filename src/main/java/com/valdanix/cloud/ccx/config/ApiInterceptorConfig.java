/*
 * Registers two Spring MVC interceptors, only when ApiInterceptorCondition matches.
 * MethodFilterInterceptor covers every path, and ApiInterceptor covers the paths
 * InterceptorInitializer.getApiInterceptorPaths returns. Both instances come from the @Bean
 * methods, so the registry gets the container's singletons.
 */
package com.valdanix.cloud.ccx.config;

import com.valdanix.cloud.ccx.service.common.InterceptorInitializer;
import com.valdanix.cloud.ccx.service.condition.ApiInterceptorCondition;
import com.valdanix.cloud.ccx.web.interceptor.ApiInterceptor;
import com.valdanix.cloud.ccx.web.interceptor.MethodFilterInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Conditional;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
@Conditional({ApiInterceptorCondition.class})
public class ApiInterceptorConfig implements WebMvcConfigurer {

	@Bean
	ApiInterceptor getApiInterceptor(){
		return new ApiInterceptor();
	}
	@Bean
	MethodFilterInterceptor getMethodFilterInterceptor(){
    	return new MethodFilterInterceptor();
    }

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// Added before ApiInterceptor, so on a request matching both it runs first.
		registry.addInterceptor(getMethodFilterInterceptor()).addPathPatterns("/**");
		registry.addInterceptor(getApiInterceptor()).addPathPatterns(InterceptorInitializer.getApiInterceptorPaths());
	}
}
