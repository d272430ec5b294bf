/*
 * Parses cell text as a Long and accepts it only if the text matches the parsed value's own string
 * form exactly.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.util.Objects;

import org.apache.commons.lang3.math.NumberUtils;

public class LongConvert extends AbsValueConvert<Long> {
    @Override
    public ConvertResult<Long> doConvert(Object value, String valueStr, ImportField importField) {
        Long longValue = NumberUtils.toLong(valueStr);
        // toLong yields 0 on bad input, so the round trip rejects "x", "+7", "08", "2.0" and text
        // beyond long range, while "0" passes.
        if (!Objects.equals(longValue.toString(), valueStr)) {
            return ConvertResult.newFail("必须为长整型数字格式");
        }
        return ConvertResult.newSuccess(longValue);
    }
}
