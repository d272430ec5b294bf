package com.valdanix.cloud.zhsw.jcss.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @description:  数据签名实体, 标注在类上
 */
@Inherited
@Documented
@Target((ElementType.TYPE))
@Retention(RetentionPolicy.RUNTIME)
public @interface DataSignEntity {
}
