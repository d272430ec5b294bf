/*
 * Rejects a non-empty string that does not match the annotation's regular expression. The
 * expression is compiled once in init and reused for every cell.
 */
package com.valdanix.cloud.vfs.lite.base.excel.validate;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;
import com.valdanix.cloud.vfs.lite.base.excel.annotation.check.PatternCheck;

import java.util.Map;
import java.util.regex.Pattern;

public class PatternCheckValidator extends AbsNullableCheckValidator<PatternCheck> {

    private Pattern pattern;
    private String message;

    @Override
    public void init(ImportField importFiled, PatternCheck annotation) {
        this.pattern = Pattern.compile(annotation.value());
        this.message = annotation.message();
    }

    @Override
    protected String doValidate(Object value, Map context) {
        // The value must be a String; numeric cell values would throw ClassCastException here.
        String strValue = (String) value;
        // matches() requires the whole string to match: the pattern \d+ rejects "12a", even though
        // a partial search would find digits in it.
        if (!pattern.matcher(strValue).matches()) {
            return message;
        }
        return null;
    }
}
