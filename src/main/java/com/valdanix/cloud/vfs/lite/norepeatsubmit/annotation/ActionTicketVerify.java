package com.valdanix.cloud.vfs.lite.norepeatsubmit.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 验证请求合法性的注解
 */
@Target(ElementType.METHOD)//使用在方法
@Retention(RetentionPolicy.RUNTIME)//注解会在class字节码文件中存在，在运行时可以通过反射获取到
@Documented//说明该注解将被包含在javadoc
public @interface ActionTicketVerify {
    //业务名称
    public String value() default "";
}
