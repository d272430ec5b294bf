/*
 * Runtime annotation on methods or fields that marks them for operation history, with an optional
 * label and two text switches.
 */
package com.valdanix.cloud.zhsw.jcss.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description:  操作历史注解
 */
@Target({ElementType.METHOD, ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface OperationHistory {

    // The show and special switches below are strings defaulting to yes and no, not booleans.
    String value() default "";

    /**
     * 是否显示
     *
     * @return -
     */
    String show() default "yes";

    /**
     * 是否特殊字段（为特殊字段时，若编辑前后字段值均为空，则不记录）
     *
     * @return -
     */
    String special() default "no";
}
