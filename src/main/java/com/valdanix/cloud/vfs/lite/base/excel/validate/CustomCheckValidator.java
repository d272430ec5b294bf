/*
 * Checks a non-empty value by calling an ICustomCheck found in the per-import context map under
 * the key named by the annotation, passing along the annotation's message.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.ICustomCheck;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.CustomCheck;

import java.util.Map;

public class CustomCheckValidator extends AbsNullableCheckValidator<CustomCheck> {

    private String customKey;

    private String message;

    @Override
    public void init(ImportField importFiled, CustomCheck annotation) {
        this.customKey = annotation.value();
        this.message = annotation.message();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        // The context must hold an ICustomCheck under customKey, so the caller has to put it there
        // before validation starts; otherwise the cast or the call fails.
        ICustomCheck check = (ICustomCheck) context.get(customKey);
        return check.check(value, message, context);
    }
}
