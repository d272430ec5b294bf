/*
 * Flags a non-empty string that repeats a value this validator instance has already seen, or that
 * appears in a set of existing values stored in the context under the annotation's key.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.UniqueCheck;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public class UniqueCheckValidator extends AbsNullableCheckValidator<UniqueCheck> {

    /**
     * Holds every distinct value checked so far and is never cleared. One instance therefore
     * tracks duplicates across all rows it validates.
     */
    private final Set<String> exploreValues = new HashSet<>();
    private String uniqueKey;

    @Override
    public void init(ImportField importFiled, UniqueCheck annotation) {
        this.uniqueKey = annotation.value();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        String strValue = (String) value;
        if (exploreValues.contains(strValue)) {
            return "导入数据存在重复数据";
        }
        // A value is recorded before the context lookup. A second occurrence is therefore reported
        // as an in-file duplicate even when the first one was also in the stored set.
        exploreValues.add(strValue);

        Set<String> setValues = (Set<String>) context.get(uniqueKey);
        // With no set under uniqueKey, only duplicates within the imported data are detected.
        if (setValues == null) {
            return null;
        }
        if (setValues.contains(value)) {
            return "数据库内存在重复数据";
        }
        return null;

    }
}
