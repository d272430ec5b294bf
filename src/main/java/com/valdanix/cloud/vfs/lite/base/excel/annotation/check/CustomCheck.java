/*
 * Field check annotation bound through ValidateBy to CustomCheckValidator. value is required and
 * is interpreted by that validator, while message is optional and defaults to empty.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.CustomCheckValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = CustomCheckValidator.class)
public @interface CustomCheck {
    String value();

    String message() default "";
}
