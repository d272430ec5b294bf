/*
 * Field check annotation bound through ValidateBy to PatternCheckValidator. It is separate from
 * ImportField.pattern, which StringConvert applies during conversion; message defaults to empty.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.PatternCheckValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = PatternCheckValidator.class)
public @interface PatternCheck {
    String value();

    String message() default "";
}
