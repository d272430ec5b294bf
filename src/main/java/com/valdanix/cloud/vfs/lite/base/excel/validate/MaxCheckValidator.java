/*
 * Rejects a non-empty whole-number value that is larger than the annotation's maximum; a value
 * equal to the maximum passes.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.MaxCheck;

import java.util.Map;

public class MaxCheckValidator extends AbsNullableCheckValidator<MaxCheck> {

    private Long value;

    private String message;

    @Override
    public void init(ImportField importFiled, MaxCheck annotation) {
        this.value = annotation.value();
        this.message = annotation.message();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        // The cell value must already be a Long; an Integer or String here throws
        // ClassCastException.
        Long longValue = (Long) value;
        // Both Longs are unboxed, so the comparison is numeric: with maximum 100, the value 101
        // returns the message and 100 returns null.
        if (this.value < longValue) {
            return message;
        }
        return null;
    }
}
