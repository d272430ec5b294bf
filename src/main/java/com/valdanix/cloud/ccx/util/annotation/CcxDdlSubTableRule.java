package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 分表表名后缀规则(正则), 用于自动建表时识别分表
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CcxDdlSubTableRule {

	/** 分表后缀的正则, 同 rule */
	String value() default "";

	/** 分表后缀的正则 */
	String rule() default "";
}
