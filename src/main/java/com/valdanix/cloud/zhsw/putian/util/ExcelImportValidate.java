/*
 * Functional interface: validate takes one object and returns a list of message strings.
 */
package com.valdanix.cloud.zhsw.putian.util;

import java.util.List;

@FunctionalInterface
public interface ExcelImportValidate<T>{

    List<String> validate(T t);
}
