/*
 * Turns a cell's text into a Boolean. Text made only of digits is read by its numeric value; other
 * text is looked up case-insensitively in two fixed word sets. Anything else fails with the
 * offending text in the message.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.util.Locale;
import java.util.Set;

import org.apache.commons.compress.utils.Sets;
import org.apache.commons.lang3.math.NumberUtils;

public class BooleanConvert extends AbsValueConvert<Boolean> {
    private final Set<String> trueSet = Sets.newHashSet("true", "是");
    private final Set<String> falseSet = Sets.newHashSet("false", "否");

    @Override
    public ConvertResult<Boolean> doConvert(Object value, String valueStr, ImportField importField) {
        // Guards direct calls to doConvert; through convert, null text never arrives, because
        // empty cells are handled in AbsValueConvert.
        if (valueStr == null) {
            return ConvertResult.newSuccess(null);
        }
        // isDigits accepts digits only, so "-1" or "1.0" skip this branch, reach the word lookup
        // below and fail.
        if (NumberUtils.isDigits(valueStr)){
            Number number = NumberUtils.createNumber(valueStr);
            // "0" gives false and "3" gives true; text too long for an int becomes a Long or
            // BigInteger, and intValue keeps only its low 32 bits, so "4294967296" gives 0 and
            // therefore false.
            if (number.intValue()>0){
                return ConvertResult.newSuccess(true);
            }else {
                return ConvertResult.newSuccess(false);
            }
        }
        // Lowercasing with Locale.ROOT lets "TRUE" or "False" match, and leaves the Chinese words
        // unchanged.
        if (trueSet.contains(valueStr.toLowerCase(Locale.ROOT))) {
            return ConvertResult.newSuccess(true);
        } else if (falseSet.contains(valueStr.toLowerCase(Locale.ROOT))) {
            return ConvertResult.newSuccess(false);
        } else {
            return ConvertResult.newFail("该值不能转换为boolean值:" + valueStr);
        }
    }
}
