/*
 * Parses cell text as an Integer and accepts it only if the text matches the parsed value's own
 * string form exactly.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.util.Objects;

import org.apache.commons.lang3.math.NumberUtils;

public class IntegerConvert extends AbsValueConvert<Integer> {
    @Override
    public ConvertResult<Integer> doConvert(Object value, String valueStr, ImportField importField) {
        Integer integerValue = NumberUtils.toInt(valueStr);
        // toInt yields 0 on bad input, so this round trip rejects "abc", "+5", "007", "1.0" and
        // out-of-range text, while "0" itself still passes.
        if (!Objects.equals(integerValue.toString(), valueStr)) {
            return ConvertResult.newFail("必须为整型数字格式");
        }
        return ConvertResult.newSuccess(integerValue);
    }
}
