/*
 * Validates one imported row of type T, returning its error messages.
 */
package com.valdanix.cloud.zhsw.jcss.util;

import java.util.List;

/**
 * 数据校验
 * @param <T>
 */
@FunctionalInterface
public interface ExcelImportValidate<T> {
    List<String> validate(T data);
}
