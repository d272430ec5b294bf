/*
 * Runtime meta-annotation that goes only on other annotation types and names the IValidator class
 * tied to the annotation it marks.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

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
