/*
 * Field check annotation bound through ValidateBy to MaxCheckValidator. The limit is a long, so it
 * holds whole numbers only, unlike the String limit of DecimalMaxCheck.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.MaxCheckValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = MaxCheckValidator.class)
public @interface MaxCheck {
    long value();

    String message() default "";
}
