package com.valdanix.cloud.ccx.util;

import java.util.Arrays;

/**
 * 通用数据脱敏工具类
 */
public class DesensitizedUtil {
    /**
     * Mask character used by every method in this class.
     */
    public static final Character DESENSITIZED_CHAR = '*';

    /**
     * 脱敏数据类型
     */
    public enum DesensitizedType{
        /**
         * 用户名
         */
        USER_NAME,
        /**
         * 身份证号
         */
        ID_CARD,
        /**
         * 手机号
         */
        MOBILE_PHONE,
        /**
         * 电子邮箱
         */
        EMAIL,
        /**
         * 其他数据，保留首尾各 length/3 个字符，其余打码，比如 ABCD 则变成 A**D
         */
        OTHER
    }

    /**
     * 统一数据脱敏方法
     *
     * @param str 脱敏对象字符串
     * @param desensitizedType 脱敏数据类型
     * @return 脱敏后字符串
     */
    public static String desensitized(String str, DesensitizedType desensitizedType) {
        // A null type throws NullPointerException at the switch. Any value not listed falls
        // through to OTHER.
        switch (desensitizedType) {
            case USER_NAME:
                return userName(str);
            case ID_CARD:
                return idCard(str, false);
            case MOBILE_PHONE:
                return mobilePhone(str);
            case EMAIL:
                return email(str);
            case OTHER:
            default:
                return other(str);
        }
    }

    /**
     * 脱敏用户名，隐藏第一个字符
     * <li>小民 --&gt; *民</li>
     * <li>张三风 --&gt; *三风</li>
     *
     * @param userName 用户名
     * @return 脱敏后的用户名
     */
    public static String userName(String userName) {
        if (isEmpty(userName)) {
            return userName;
        }

        // Replaces index 0 only, so a one-character name becomes "*".
        return replace(userName, 0, DESENSITIZED_CHAR);
    }

    /**
     * 身份证脱敏方法
     * <li>身份证号必须为18位</li>
     * <li>11010119000101000X --&gt; 1***01190001*****X</li>
     * <li>严格模式：只保留首位和末位</li>
     *
     * @param idCard         居民身份证
     * @param isStrongCardId true严格模式 false 宽松模式
     * @return 脱敏后的居民身份证
     */
    public static String idCard(String idCard, boolean isStrongCardId) {
        if (isEmpty(idCard)) {
            return idCard;
        }

        // 打码终止位置（倒数第二位）
        int situationLength = 16;
        // Null and "" are returned unchanged before this check. Any other length throws, so the
        // index ranges below always fit.
        if (idCard.length() != 18) {
            throw new IllegalArgumentException("身份证号应该有18位字符");
        }

        // Strict mode masks indexes 1..16 and keeps only the first and last characters:
        // 1****************X.
        if (isStrongCardId) {
            // 除了首位，保留最后一位
            return replace(idCard, 1, situationLength, DESENSITIZED_CHAR);
        } else {
            // 隐藏第2到4位及第13到17位
            String tmp = replace(idCard, 1, 3, DESENSITIZED_CHAR);
            // Indexes 1..3 and 12..16 are masked, inclusive. 11010119000101000X becomes
            // 1***01190001*****X.
            return replace(tmp, 12, situationLength, DESENSITIZED_CHAR);
        }
    }

    /**
     * 手机号脱敏方法，隐藏第4到7位
     * <li>13800001234 --&gt; 138****1234</li>
     *
     * @param mobilePhone 手机号
     * @return 脱敏后的手机号
     */
    public static String mobilePhone(String mobilePhone) {
        if (isEmpty(mobilePhone)) {
            return mobilePhone;
        }

        // Masks indexes 3..6 inclusive and needs at least 7 characters. 13800001234 becomes
        // 138****1234.
        return replace(mobilePhone, 3, 6, DESENSITIZED_CHAR);
    }

    /**
     * 隐藏@之前的三个字符
     * <li>abc123@163.com --&gt; abc***@163.com</li>
     * <li>ab@163.com --&gt; ab***@163.com</li>
     *
     * @param email 邮箱号字段
     * @return 脱敏的邮箱号
     */
    public static String email(String email) {
        if (isEmpty(email)) {
            return email;
        }

        // Only the first '@' counts.
        int indexOfAt = email.indexOf('@');
        if (indexOfAt == -1) {
            // 不是邮箱格式直接返回
            return email;
        }

        if (indexOfAt <= 2) {
            // @前面只有0-2个字符 直接加3个*号返回
            return email.substring(0, indexOfAt) + "***" + email.substring(indexOfAt);
        }

        return replace(email, indexOfAt - 3, indexOfAt - 1, DESENSITIZED_CHAR);
    }

    /**
     * 其他数据，保留首尾各 length/3 个字符，其余打码
     * <li>ABCD --&gt; A**D</li>
     * <li>ABCDE --&gt; A***E</li>
     *
     * @param data 原始数据
     * @return 脱敏数据
     */
    public static String other(String data) {
        if (isEmpty(data)) {
            return data;
        }

        int length = data.length();
        // Both ends keep length/3 characters. For length 6: start 2, end 3, giving 12**56. For
        // length 2: start 0, end 1, giving "**". For length 1 the result is "*".
        int starIndex = length / 3;
        int endIndex = length - starIndex - 1;
        return replace(data, starIndex, endIndex, DESENSITIZED_CHAR);
    }

    /**
     * 替换字符
     *
     * @param str        原字符串
     * @param startIndex 打码起始位置
     * @param endIndex   打码终止位置
     * @param mask       要替换的内容
     * @return 脱敏后的字符串
     */
    private static String replace(String str, int startIndex, int endIndex, char mask) {
        // endIndex is inclusive, so the mask has one extra slot: indexes 3..6 need 4 characters.
        char[] masks = new char[endIndex - startIndex + 1];
        Arrays.fill(masks, mask);

        return replace(str, startIndex, endIndex, masks);
    }

    /**
     * 替换字符
     *
     * @param str        原字符串
     * @param startIndex 打码起始位置
     * @param mask       要替换的内容
     * @return 脱敏后的字符串
     */
    private static String replace(String str, int startIndex, char mask) {
        return replace(str, startIndex, startIndex, new char[]{mask});
    }

    /**
     * 替换字符
     *
     * @param str        原字符串
     * @param startIndex 打码起始位置
     * @param endIndex   打码终止位置
     * @param mask       要替换的内容
     * @return 脱敏后的字符串
     */
    private static String replace(String str, int startIndex, int endIndex, char[] mask) {
        // Works on a copy of the characters, so the input string is not changed. Indexes outside
        // the string throw.
        char[] strs = str.toCharArray();

        // m:maskIndex s:strIndex
        for (int m = 0, s = startIndex; s <= endIndex; m++, s++) {
            strs[s] = mask[m];
        }

        return String.valueOf(strs);
    }

    /**
     * Every public masker returns null and "" as they are.
     */
    private static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    /**
     * Prints each sample with its expected and actual value; nothing is asserted.
     */
    public static void main(String[] args) {
        String before, after, expect;

        before = "11010119000101000X";
        after = idCard(before, false);
        expect = "1***01190001*****X";
        print(before, expect, after);
        after = idCard(before, true);
        expect = "1****************X";
        print(before, expect, after);

        before = "13800001234";
        after = mobilePhone(before);
        expect = "138****1234";
        print(before, expect, after);

        before = "abc123@163.com";
        after = email(before);
        expect = "abc***@163.com";
        print(before, expect, after);
        before = "ab@163.com";
        after = email(before);
        expect = "ab***@163.com";
        print(before, expect, after);

        before = "123";
        after = other(before);
        expect = "1*3";
        print(before, expect, after);
        before = "12";
        after = other(before);
        expect = "**";
        print(before, expect, after);
        before = "1234";
        after = other(before);
        expect = "1**4";
        print(before, expect, after);
        before = "123456";
        after = other(before);
        expect = "12**56";
        print(before, expect, after);
        before = "12345678";
        after = other(before);
        expect = "12****78";
        print(before, expect, after);
    }

    private static void print(String before, String expect, String after) {
        System.out.println("脱密前：" + before + "，脱敏后：" + after + "，期望值：" + expect + "，是否成功：" + expect.equals(after));
    }
}
