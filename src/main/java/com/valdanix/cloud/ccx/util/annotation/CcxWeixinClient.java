package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 微信公众号客户端, 标注在启动类上
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CcxWeixinClient {

	/** 客户端名称, 用于 token 区分 */
	String name() default "wx";

	/** CCX 默认拦截器拦截的地址, 同 path */
	String[] value() default {};

	/** CCX 默认拦截器拦截的地址 */
	String[] path() default {};
}
