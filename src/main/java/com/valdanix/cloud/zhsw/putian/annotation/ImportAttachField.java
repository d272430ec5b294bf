/*
 * Field-level marker with no attributes, kept at runtime so reflection can find the fields it
 * tags.
 */
package com.valdanix.cloud.zhsw.putian.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME) //该注解在运行时也保留再JVM中
public @interface ImportAttachField {
}
