/*
 * Field check annotation bound through ValidateBy to UniqueCheckValidator. It has only a required
 * String value and, unlike the other checks, no message element.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.UniqueCheckValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = UniqueCheckValidator.class)
public @interface UniqueCheck {
    String value();
}
