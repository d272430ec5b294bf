package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口允许或禁止访问的角色
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CcxRole {

	/** 允许的角色, 同 allow */
	String[] value() default {};

	/** 允许的角色 */
	String[] allow() default {};

	/** 禁止的角色 */
	String[] deny() default {};
}
