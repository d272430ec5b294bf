/*
 * Field check annotation bound through ValidateBy to MinCheckValidator. The limit is a long, so it
 * holds whole numbers only, unlike the String limit of DecimalMinCheck.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.MinCheckValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = MinCheckValidator.class)
public @interface MinCheck {
    long value();

    String message() default "";
}
