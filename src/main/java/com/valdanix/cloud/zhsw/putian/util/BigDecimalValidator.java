/*
 * Checks numbers against digit-count and range limits. validateBigDecimal counts the integer and
 * fraction digits of a BigDecimal and returns a message for the first limit broken, or null when
 * both fit. convertLong and convertDecimal parse a string and add one message to the caller's list
 * for each failed check. They return null only when parsing fails and otherwise return the parsed
 * value, so callers must inspect the list and not just the return value.
 */
package com.valdanix.cloud.zhsw.putian.util;

import cn.hutool.core.util.ReUtil;
import cn.hutool.core.util.StrUtil;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;
import java.util.Objects;
import java.util.regex.Pattern;

import org.apache.commons.lang3.math.NumberUtils;

/**
 * 对传入的BigDecimal数字进行整数位和小数位的验证
 */
public class BigDecimalValidator {

    /**
     * 匹配任意一位数字字符串
     */
    private static final Pattern PATTERN_NUMBER = Pattern.compile("\\d");

    /**
     * Example run: 123456789.12345 has 9 integer digits and 5 fraction digits, within the limits
     * 10 and 5, so the call returns null, which is discarded.
     */
    public static void main(String[] args) {
        BigDecimal number = new BigDecimal("123456789.12345"); // 传入的BigDecimal数字
        int maxIntegerLength = 10; // 整数位长度限制
        int maxFractionLength = 5; // 小数位长度限制
        validateBigDecimal(number, maxIntegerLength, maxFractionLength);
    }

    /**
     * 判断传入的BigDecimal数字是否符合整数位和小数位长度限制
     *
     * @param number             传入的BigDecimal数字
     * @param maxIntegerLength   整数位长度限制
     * @param maxFractionLength  小数位长度限制
     * @return 不符合时的错误信息，符合时为null
     */
    public static String validateBigDecimal(BigDecimal number, int maxIntegerLength, int maxFractionLength) {
        if (number == null) {
            throw new IllegalArgumentException("Number cannot be null");
        }

        // 提取整数部分和小数部分
        BigDecimal integerPart = number.setScale(0, RoundingMode.DOWN);
        String integerPartStr = integerPart.abs().toPlainString();

        // For -12.345 the remainder is -0.345; stripping trailing zeros means an input such as
        // 1.2500 counts only 2 fraction digits.
        BigDecimal fractionPart = number.subtract(integerPart);
        String fractionPartStr = fractionPart.stripTrailingZeros().toPlainString();

        // 验证整数部分和小数部分的长度
        int integerLength = integerPartStr.length();
        // Counts the characters after the point, so "-0.345" gives 3; a whole number leaves "0"
        // with no point, which gives 0.
        int fractionLength = fractionPartStr.indexOf('.') != -1 ? (fractionPartStr.length() - fractionPartStr.indexOf('.') - 1) : 0;

        // The integer limit is checked first, so when both limits are exceeded only the integer
        // message is returned.
        if (integerLength > maxIntegerLength) {
            return "整数位允许最大长度为: " + maxIntegerLength;
        }
        if (fractionLength > maxFractionLength) {
            return "小数位允许最大长度为: " + maxFractionLength;
        }
        return null;
    }

    /**
     * 判断字符串是否为整型，同时判断最小值和最大值
     *
     * @param messages          错误原因存放位置
     * @param sourceValueStr    字符串
     * @param min               最小值
     * @param max               最大值
     * @return 整型值
     */
    public static Long convertLong(List<String> messages, String sourceValueStr, Long min, Long max) {
        // toLong yields 0 instead of throwing for null or unparsable text, so success is detected
        // by the round-trip check below.
        Long integerValue = NumberUtils.toLong(sourceValueStr);
        // 判断转换是否成功
        if (!Objects.equals(integerValue.toString(), sourceValueStr)) {
            messages.add("必须为整型数字格式");
            return null;
        }

        // min and max are unboxed here, so both must be non-null; a value outside the range still
        // gets returned along with the message.
        if (integerValue < min) {
            messages.add("不能小于" + min);
        }

        if (integerValue > max) {
            messages.add("不能大于" + max);
        }
        return integerValue;
    }

    /**
     * 判断字符串是否为数字，同时判断长度、小数位数、最小值和最大值
     *
     * @param messages          错误原因存放位置
     * @param sourceValueStr    字符串
     * @param length            数字最大长度
     * @param precision         数字小数位最大长度
     * @param min               数字最小值
     * @param max               数字最大值
     * @return 数字值
     */
    public static BigDecimal convertDecimal(List<String> messages, String sourceValueStr, Integer length, Integer precision, Integer min, Integer max) {
        // 判断是否为数字
        if (!NumberUtils.isCreatable(sourceValueStr)) {
            // Returns at once, so no length, precision or range message is added for text that is
            // not a number.
            messages.add("必须为数字格式");
            return null;
        }

        // 字符串转BigDecimal
        BigDecimal bigDecimalValue = NumberUtils.createBigDecimal(sourceValueStr);
        // 将数字转为不带科学计数的字符串
        String bigDecimalValuePlainString = bigDecimalValue.toPlainString();
        // 判断数字长度
        if (Objects.nonNull(length) && length > 0) {
            // Counts only digit characters in the plain string, so the sign and the point are
            // ignored: "-12.50" gives 4, because trailing zeros written in the input are kept.
            int numberCount = ReUtil.count(PATTERN_NUMBER, bigDecimalValuePlainString);
            if (numberCount > length) {
                messages.add("所有数字位数不能超过" + length);
            }
        }
        // 判断小数位数
        if (Objects.nonNull(precision) && precision > 0) {
            //获取小数点后面保留的字符串
            String decimalPart = StrUtil.subAfter(bigDecimalValuePlainString, ".", true);
            // subAfter takes the text after the last point and gives an empty string when there is
            // none, so "1.250" counts 3 places and "12" counts 0.
            if (decimalPart.length() > precision) {
                messages.add("小数位数不能超过" + precision + "位");
            }
        }
        // 判断最小值
        if (bigDecimalValue.doubleValue() < min) {
            messages.add("不能小于" + min);
        }
        // 判断最大值
        if (bigDecimalValue.doubleValue() > max) {
            messages.add("不能大于" + max);
        }
        return bigDecimalValue;
    }
}
