/*
 * Single-method functional interface mapping one source object to a list of strings.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import java.util.List;

@FunctionalInterface
public interface ExcelImportValidate<T> {

    List<String> validate(T source);

}
