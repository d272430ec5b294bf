/*
 * Class-level runtime annotation giving the title row index and the first data row for an import;
 * both elements have no default and must be set.
 */
package com.valdanix.cloud.vfs.lite.base.excel.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelImport {
    int titleIndex();
    int startRow();
}
