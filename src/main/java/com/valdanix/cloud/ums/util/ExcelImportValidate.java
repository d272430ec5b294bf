/*
 * Single-method callback that maps a value of type T to a list of strings.
 */
package com.valdanix.cloud.ums.util;

import java.util.List;

@FunctionalInterface
public interface ExcelImportValidate<T> {
    List<String> validate(T t);

}
