package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 微信小程序客户端, 标注在启动类上
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CcxWeixinXcxClient {

	/** 客户端名称, 用于 token 区分 */
	String name() default "xcx";

	/** CCX 默认拦截器拦截的地址, 同 path */
	String[] value() default {};

	/** CCX 默认拦截器拦截的地址 */
	String[] path() default {};
}
