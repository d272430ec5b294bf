/*
 * Runtime field annotation read by the converters: trim and defaultValue drive empty-cell handling
 * in AbsValueConvert, required rejects empty cells, length and precision bound values, and pattern
 * sets date formats or string regexes.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation;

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

    /**
     * @return 保留小数位数
     */
    int precision() default -1;

    boolean required() default false;

    String pattern() default "";

    int length() default -1;

    String convertKey() default "";

    // "@null" is the sentinel for no default; AbsValueConvert compares against it to decide
    // whether an empty cell is filled.
    String defaultValue() default "@null";

    boolean trim() default true;
}
