/*
 * Shared parsing for decimal targets. Text is checked and parsed as a BigDecimal, subclasses
 * narrow it through getValue, and total-digit and decimal-place limits are then checked against
 * the plain-string form. Limit failures are recorded on a result that already holds the converted
 * value.
 */
package com.valdanix.cloud.vfs.lite.base.excel.convert;

import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.lite.base.excel.annotation.ImportField;

import java.math.BigDecimal;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;

abstract public class DecimalNumberConvert<T> extends AbsValueConvert<T> {
    /**
     * Matches one digit, so counting its matches counts the digits in the string, ignoring the
     * sign and the decimal point.
     */
    protected static final Pattern PATTERN_NUMBER = Pattern.compile("\\d");


    @Override
    public ConvertResult<T> doConvert(Object value, String valueStr, ImportField importField) {
        if (!NumberUtils.isCreatable(valueStr)){
            return ConvertResult.newFail("必须为数字格式");
        }
        BigDecimal bigDecimalValue = NumberUtils.createBigDecimal(valueStr);

        // toPlainString avoids exponent notation, so "1E+3" is checked as "1000", which counts
        // four digits.
        String bigDecimalValuePlainString = bigDecimalValue.toPlainString();
        // The result is built as a success first; the checks below call fail on the same object,
        // so more than one limit can be reported.
        ConvertResult<T> result = ConvertResult.newSuccess(this.getValue(bigDecimalValue));
        // A negative length falls back to the subclass default, while 0 turns the digit check off;
        // for example, "-123.45" counts 5 digits against the limit.
        int len = importField.length() < 0 ? getLength() : importField.length();
        int numberCount;
        if (len > 0) {
            numberCount= ReUtil.count(PATTERN_NUMBER,bigDecimalValuePlainString);
            if (numberCount>len){
                result.fail("所有数字位数不能超过"+len);
            }
        }

        if (importField.precision()>0){
            // The text after the last "." is empty when there is no point, which passes. With
            // precision 2, "1.234" leaves "234", 3 > 2, so it fails, and "1.50" counts 2 because
            // trailing zeros are kept.
            String afterPercent = StrUtil.subAfter(bigDecimalValuePlainString, ".", true);
            if (afterPercent.length()>importField.precision()){
                result.fail("小数位数不能超过"+importField.precision()+"位");
            }
        }
        return result;
    }
    public abstract T getValue(BigDecimal value);
    public abstract int getLength();
}
