/*
 * Field check annotation bound through ValidateBy to ExistInCheckValidator. Unlike most sibling
 * checks, message has no default and must be supplied together with value.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation.check;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ValidateBy;
import com.valdanix.cloud.vfs.lite.base.excel.validate.ExistInCheckValidator;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
@ValidateBy(validateClass = ExistInCheckValidator.class)
public @interface ExistInCheck {
    String value();

    String message();
}
