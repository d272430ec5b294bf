/*
 * Marks a type with a display name and whether it serves as a drop-down; RUNTIME retention lets
 * reflection read both values.
 */
package com.valdanix.cloud.zhsw.putian.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME) //该注解在运行时也保留再JVM中
public @interface EnumAttribute {
    String name();

    /**
     * 是否下拉框
     */
    boolean isDropDown() default false;


}
