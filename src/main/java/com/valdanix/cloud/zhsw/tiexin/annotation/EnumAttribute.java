package com.valdanix.cloud.zhsw.tiexin.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 枚举注解
 */
@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
public @interface EnumAttribute {
    /**
     * 枚举类型名称
     */
    String name();

    /**
     * 是否下拉
     */
    boolean isDropDown() default false;
}
