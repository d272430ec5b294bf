/*
 * Contract for turning a raw cell value and its text into a typed ConvertResult under a field's
 * ImportField settings.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

public interface IValueConvert<T> {
    ConvertResult<T> convert(Object value, String valueStr, ImportField importField);
}
