/*
 * Accepts a non-empty value only if it is a member of a collection of allowed strings stored in
 * the context map under the annotation's key.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.ExistInCheck;

import java.util.Collection;
import java.util.Map;

public class ExistInCheckValidator extends AbsNullableCheckValidator<ExistInCheck> {

    private String key;

    private String message;

    @Override
    public void init(ImportField importFiled, ExistInCheck annotation) {
        this.key = annotation.value();
        this.message = annotation.message();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        // The value must be a String, and the context must hold a collection under key; otherwise
        // the cast fails or a null collection is dereferenced.
        String strValue = (String) value;
        Collection<String> setValues = (Collection<String>) context.get(key);
        // Membership follows the collection's own contains, so matching is exact by equals for
        // ordinary sets and lists.
        if (!setValues.contains(strValue)) {
            return message;
        }
        return null;
    }
}
