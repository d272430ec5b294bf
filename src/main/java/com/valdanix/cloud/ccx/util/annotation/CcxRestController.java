/*
 * Meta-annotation combining RestController and RequestMapping, so one annotation on a class both
 * registers it as a REST controller and sets its base path.
 */
package com.valdanix.cloud.ccx.util.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.core.annotation.AliasFor;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * CCX 的 RestController, value 为类的统一请求路径
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
@RestController
@RequestMapping
public @interface CcxRestController {

	@AliasFor(annotation = RequestMapping.class)
	String[] value() default {};
}
