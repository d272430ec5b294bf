/*
 * Skips validation for a null or empty-string cell value, returning null (no error), and sends any
 * other value to the subclass's doValidate, which returns an error message or null.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.IValidator;

import java.lang.annotation.Annotation;
import java.util.Map;

public abstract class AbsNullableCheckValidator<A extends Annotation> implements IValidator<A> {

    @Override
    public String validate(Object value, Map context) {
        if (value == null || "".equals(value)) {
            return null;
        }
        return doValidate(value, context);
    }

    protected abstract String doValidate(Object value, Map context);


}
