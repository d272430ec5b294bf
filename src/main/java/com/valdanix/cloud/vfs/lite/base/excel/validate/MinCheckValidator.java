/*
 * Rejects a non-empty whole-number value that is smaller than the annotation's minimum; a value
 * equal to the minimum passes.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.MinCheck;

import java.util.Map;

public class MinCheckValidator extends AbsNullableCheckValidator<MinCheck> {

    private Long value;
    private String message;

    @Override
    public void init(ImportField importFiled, MinCheck annotation) {
        this.value = annotation.value();
        this.message = annotation.message();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        // The cell value must already be a Long; any other type throws ClassCastException.
        Long longValue = (Long) value;
        // Unboxed numeric comparison: with minimum 1, the value 0 returns the message and 1
        // returns null.
        if (longValue < this.value) {
            return message;
        }
        return null;

    }
}
