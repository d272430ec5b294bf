/*
 * Field check annotation bound through ValidateBy to DecimalMaxValueValidator. The limit is given
 * as a String in value rather than a number, and message defaults to empty.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.DecimalMaxValueValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = DecimalMaxValueValidator.class)
public @interface DecimalMaxCheck {
    String value();

    String message() default "";
}
