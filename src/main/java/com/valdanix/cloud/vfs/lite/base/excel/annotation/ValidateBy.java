/*
 * Runtime meta-annotation placed on check annotations such as CustomCheck, binding each check to
 * the IValidator implementation that enforces it.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation;

import com.valdanix.cloud.vfs.lite.base.excel.IValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.ANNOTATION_TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ValidateBy {
    Class<? extends IValidator> validateClass();
}
