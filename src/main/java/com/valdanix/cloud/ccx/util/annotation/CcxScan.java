package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * CCX 扫描的项目包, 标注在启动类上
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface CcxScan {

	/** 项目包, 其下的枚举、接口、实体类由 CCX 初始化 */
	String projectPackage() default "";
}
