package com.valdanix.cloud.vfs.lite.base.excel;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * <h1>
 * Excel 导入注解，用来标记导入Excel类。
 * </h1>
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExcelImport {
    /**
     * 表头开始行
     */
    int titleIndex();

    /**
     * 表内容开始行（一般为titleIndex+1）
     */
    int startRow();
}
