/*
 * Runtime field annotation holding per-column import settings: title, column index, precision,
 * required flag, pattern, length, convert key, default value and trim flag. Numeric elements
 * default to -1, strings mostly to empty.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ImportField {
    String title() default "";

    int columnIndex() default -1;

    int precision() default -1;
    boolean required() default false;

    String pattern() default "";

    int length() default -1;

    String convertKey() default "";

    String defaultValue() default "@null";

    boolean trim() default true;
}
