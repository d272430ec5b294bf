package com.valdanix.cloud.vfs.lite.base.annotation;

import com.valdanix.cloud.vfs.lite.base.enums.SensitiveType;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 数据脱敏注解,标注在字段上并且只能用于字符串，同时仅当在request header中设置desensitized=true才会对返回的结果集中对应的字段进行脱敏
 *
 */
@Inherited
@Documented
@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Desensitized {


    /**
     * 脱敏规则
     */
    SensitiveType type();

    /**
     * 自定义脱敏权重total
     */
    int totalWeight() default 0;

    /**
     * 自定义脱敏权重start
     */
    int startWeight() default 0;


    /**
     * 自定义脱敏权重end
     */
    int endWeight() default 0;


}
