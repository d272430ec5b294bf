package com.valdanix.cloud.zhsw.cjy.project.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 导入字段标注注解
 * <p>
 * 标注在实体类的字段上，运行时可通过反射读取。
 * </p>
 */
@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ImportAttachField {

}
