package com.valdanix.cloud.zhsw.jcss.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description:  数据签名字段, 标注在字段上
 */
@Inherited
@Documented
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSignField {

    /**
     * 标识字段是否参与签名
     */
    boolean participationFlag() default true;

    /**
     * 时间格式
     */
    String dateFormat() default "yyyy-MM-dd";
}
