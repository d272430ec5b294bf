/*
 * Converts a raw cell value to the field type, given dictionary values.
 */
package com.valdanix.cloud.vfs.lite.base.excel;

import java.util.List;

@FunctionalInterface
public interface ExcelImportFieldConvertFunction<T> {
    T convert(List<String> dictSet, Object object);
}
