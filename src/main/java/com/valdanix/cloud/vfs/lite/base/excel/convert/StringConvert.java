/*
 * Returns the text unchanged after an optional maximum-length check and an optional full-match
 * regex check; both failures can be recorded on the same result.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.util.Objects;
import java.util.regex.Pattern;

public class StringConvert extends AbsValueConvert<String> {
    /**
     * Compiled once from the first non-empty pattern and reused for every later call on this
     * instance, which relies on each field getting its own converter.
     */
    private Pattern pattern;

    @Override
    public ConvertResult<String> doConvert(Object value, String valueStr, ImportField importField) {
        ConvertResult<String> result = ConvertResult.newSuccess(valueStr);
        // length counts UTF-16 chars of the already-trimmed text; a length of 0 or less means no
        // limit.
        if (importField.length() > 0 && valueStr.length() > importField.length()) {
            result.fail("长度不能超过" + importField.length());
        }
        if (Objects.nonNull(importField.pattern())) {
            // An empty pattern leaves the cached pattern null, so the regex check below is
            // skipped.
            if (pattern == null && !"".equals(importField.pattern())) {
                pattern = Pattern.compile(importField.pattern());
            }
            if (pattern != null && !pattern.matcher(valueStr).matches()) {
                result.fail("必须符合pattern:" + importField.pattern());
            }
        }
        return result;
    }
}
