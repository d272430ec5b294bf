/*
 * Runtime type annotation that attaches a required name and an optional drop-down flag, off by
 * default, to a class.
 */
package com.valdanix.cloud.zhsw.jcss.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description: 枚举属性
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumAttribute {

    String name();

    boolean isDropDown() default false;
}
