/*
 * Checks numeric input against digit-count and range limits. validateBigDecimal returns one
 * message for the first limit broken, or null when the value fits. convertLong and convertDecimal
 * parse a string, append every problem they find to the caller's messages list, and still return
 * the parsed value unless the text could not be parsed at all. Callers must therefore check the
 * list, not just the return value.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;

public class BigDecimalValidator {

    /**
     * Matches a single decimal digit, so counting its matches over the plain string skips the sign
     * and the dot.
     */
    private static final Pattern PATTERN_NUMBER = Pattern.compile("\\d");

    public static void main(String[] args) {
        BigDecimal number = new BigDecimal("123456789.12345");
        validateBigDecimal(number, 10, 5);
    }

    public static String validateBigDecimal(BigDecimal number, int maxIntegerLength, int maxFractionLength) {
        if (number == null) {
            throw new IllegalArgumentException("Number cannot be null");
        }

        // 整数位
        BigDecimal integerPart = number.setScale(0, RoundingMode.DOWN);
        // abs drops the minus sign so it is not counted; for 0.5 the integer part is 0 and counts
        // as one digit.
        String integerPartStr = integerPart.abs().toPlainString();

        // 小数位
        BigDecimal fractionPart = number.subtract(integerPart);
        // Trailing zeros are stripped so 1.500 counts as one fraction digit; only the characters
        // after the dot are counted.
        String fractionPartStr = fractionPart.stripTrailingZeros().toPlainString();

        int integerLength = integerPartStr.length();
        int fractionLength = fractionPartStr.indexOf('.') != -1 ? fractionPartStr.length() - fractionPartStr.indexOf('.') - 1 : 0;

        if (integerLength > maxIntegerLength) {
            return "整数位允许最大长度为: " + maxIntegerLength;
        }

        if (fractionLength > maxFractionLength) {
            return "小数位允许最大长度为: " + maxFractionLength;
        }

        return null;
    }

    public static Long convertLong(List<String> messages, String sourceValueStr, Long min, Long max) {
        Long integerValue = NumberUtils.toLong(sourceValueStr);

        // toLong yields 0 for null or unparseable text. Comparing the round trip through toString
        // rejects those, and also non-canonical forms like "+5" or "007", while "0" itself passes.
        if (!Objects.equals(integerValue.toString(), sourceValueStr)) {
            messages.add("必须为整型数字格式");
            return null;
        }

        if (integerValue < min) {
            messages.add("不能小于" + min);
        }

        if (integerValue > max) {
            messages.add("不能大于" + max);
        }

        return integerValue;
    }

    /**
     * @param length    所有位数总长
     * @param precision 小数点后位数
     * @param min       最小值
     * @param max       最大值
     */
    public static BigDecimal convertDecimal(List<String> messages, String sourceValueStr, Integer length, Integer precision, Integer min, Integer max) {
        if (!NumberUtils.isCreatable(sourceValueStr)) {
            messages.add("必须为数字格式");
            return null;
        }

        BigDecimal bigDecimalValue;
        try {
            bigDecimalValue = NumberUtils.createBigDecimal(sourceValueStr);
        } catch (NumberFormatException e) {
            messages.add("必须为数字格式");
            return null;
        }


        String bigDecimalValuePlainString = bigDecimalValue.toPlainString();

        if (Objects.nonNull(length) && length > 0) {
            // Digits are counted on the plain form as parsed, so "-12.340" has five digits,
            // trailing zero included.
            int numberCount = ReUtil.count(PATTERN_NUMBER, bigDecimalValuePlainString);
            if (numberCount > length) {
                messages.add("所有数字位数不能超过" + length);
            }
        }

        if (Objects.nonNull(precision) && precision > 0) {
            String decimalPart = StrUtil.subAfter(bigDecimalValuePlainString, ".", true);
            if (decimalPart.length() > precision) {
                messages.add("小数位数不能超过" + precision + "位");
            }
        }

        // Range checks compare through double and, like the size checks, only add messages; the
        // value is still returned.
        if (bigDecimalValue.doubleValue() < min) {
            messages.add("不能小于" + min);
        }

        if (bigDecimalValue.doubleValue() > max) {
            messages.add("不能大于" + max);
        }

        return bigDecimalValue;
    }

}
