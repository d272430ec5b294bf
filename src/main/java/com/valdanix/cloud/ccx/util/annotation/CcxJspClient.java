package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * jsp 客户端, 标注在启动类上; 异常时跳转到错误页
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CcxJspClient {

	/** 客户端名称 */
	String name() default "web";

	/** 错误页 */
	String errorPage() default "/error";

	/** 按接口返回异常信息(而不跳转错误页)的地址 */
	String apiPath() default "/**/api/**";
}
