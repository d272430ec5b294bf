package com.valdanix.common;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.apache.ibatis.annotations.Mapper;
import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringBootConfiguration;
import org.springframework.boot.autoconfigure.AutoConfigurationExcludeFilter;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.context.TypeExcludeFilter;
import org.springframework.boot.web.servlet.ServletComponentScan;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.FilterType;
import org.springframework.scheduling.annotation.EnableScheduling;

/**
 * 功能：平台应用启动注解。扫描 com.valdanix 下的全部组件、MyBatis Mapper 接口、Feign 客户端与 Servlet 过滤器；
 * 同名（不同包）的 Bean 由 {@link VortexBeanNameGenerator} 以全限定类名区分。
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@Inherited
@SpringBootConfiguration
@EnableAutoConfiguration
@ComponentScan(basePackages = "com.valdanix", nameGenerator = VortexBeanNameGenerator.class, excludeFilters = {
		@ComponentScan.Filter(type = FilterType.CUSTOM, classes = TypeExcludeFilter.class),
		@ComponentScan.Filter(type = FilterType.CUSTOM, classes = AutoConfigurationExcludeFilter.class),
		// 平台服务自检程序（com.valdanix.cloud.test）单独启动，不并入本程序
		@ComponentScan.Filter(type = FilterType.REGEX, pattern = "com\\.valdanix\\.cloud\\.test\\..*") })
@MapperScan(basePackages = "com.valdanix", annotationClass = Mapper.class,
		markerInterface = com.baomidou.mybatisplus.core.mapper.Mapper.class, nameGenerator = VortexBeanNameGenerator.class)
@EnableFeignClients(basePackages = "com.valdanix")
@ServletComponentScan(basePackages = "com.valdanix")
@EnableScheduling
public @interface VortexApplication {
}
