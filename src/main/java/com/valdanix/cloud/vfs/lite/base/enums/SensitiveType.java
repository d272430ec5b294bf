/*
 * Masking rules; each constant replaces part of a string with asterisks, either by fixed positions
 * or by a regular expression. CUSTOM works out the hidden range from the given weights.
 */
package com.valdanix.cloud.vfs.lite.base.enums;

import cn.hutool.core.util.StrUtil;

/**
 * 脱敏类型，若上述脱敏规则无法做到，则使用自定义脱敏CUSTOM
 *
 */
public enum SensitiveType {


    /*姓名*/
    PERSON_NAME,
    /*身份证号*/
    IDENTIFICATION_NUMBER,
    /*证件号码*/
    LICENSE_NUMBER,
    /*手机号*/
    MOBILE_PHONE_NUMBER,
    /*固话*/
    TELEPHONE_NUMBER,
    /*邮箱*/
    EMAIL,
    /*银行卡号*/
    BANK_CARD_NUMBER,
    /* 自定义 脱敏，采用权重配比方式*/
    CUSTOM;

    // total 总权重，start、end 按权重比例确定隐藏区间的起止位置
    public String desensitized(String value, int totalWeight, int startWeight, int endWeight) {

        // Null, empty or whitespace-only input is returned as is.
        if (StrUtil.isBlank(value)) {
            return value;
        }

        String result = "";
        int length = StrUtil.length(value);
        switch (this) {
            /*姓名,隐藏首字*/
            case PERSON_NAME:
                // Hides only the first character, so a two-character name keeps its last
                // character.
                result = StrUtil.hide(value, 0, 1);
                break;
            /*身份证,保留第1位、第5-12位和最后1位*/
            case IDENTIFICATION_NUMBER:
                // The value changes only where 18 word characters in a row match; a 15-character
                // number is returned unchanged.
                result = value.replaceAll("(\\w)\\w{3}(\\w{8})\\w{5}(\\w)", "$1***$2*****$3");
                break;
            /*证件号码*/
            case LICENSE_NUMBER:
                // For length 9 this hides positions 3 to 5, keeping the first and last thirds.
                result = StrUtil.hide(value, length / 3, length * 2 / 3);
                break;
            /*手机号*/
            case MOBILE_PHONE_NUMBER:
                // For an 11-digit number, hide(3, 7) keeps the first 3 and last 4 digits.
                result = StrUtil.hide(value, 3, length - 4);
                break;
            /*固定电话*/
            case TELEPHONE_NUMBER:
                result = StrUtil.hide(value, 4, length - 4);
                break;
            /*邮箱*/
            case EMAIL:
                result = value.replaceAll("(\\w{1,3})\\w*(\\@\\w*)", "$1***$2");
                break;
            /*银行卡*/
            case BANK_CARD_NUMBER:
                // A 16-digit card keeps its first 6 and last 4 digits.
                result = StrUtil.hide(value, 6, length - 4);
                break;
            /*自定义*/
            case CUSTOM:
                // Weights that cannot make a ratio fall back to hiding the middle third.
                if (totalWeight <= 0 || startWeight > totalWeight || endWeight > totalWeight) {
                    result = StrUtil.hide(value, length / 3, length * 2 / 3);
                } else {
                    // Positions scale with the length, so with length 10, total 10, start 2 and
                    // end 8, characters 2 to 7 are hidden.
                    result = StrUtil.hide(value, length * startWeight / totalWeight, length * endWeight / totalWeight);
                }
                break;
            // Every constant has its own case, so the current constants never reach this branch.
            default:
                result = StrUtil.hide(value, length / 3, length * 2 / 3);
        }
        return result;
    }
}
