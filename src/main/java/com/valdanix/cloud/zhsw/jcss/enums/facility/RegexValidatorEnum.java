/*
 * Holds named validation regular expressions, each with a key, a Chinese hint and the pattern, and
 * finds a pattern by its key.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @Description 正则表达式校验枚举
 **/
@Getter
@AllArgsConstructor
public enum RegexValidatorEnum {
    NUM_INTEGER_GE_ZERO("NUM_INTEGER_GE_ZERO","只允许大于等于0的整数","^\\d+$"),
    /**
     * Accepts 0, or an integer without leading zeros, either one optionally followed by one or two
     * decimals: "12.34" and "0.5" match, while "012" and "1.234" do not.
     */
    NUM_POSITIVE_TWO_DECIMAL_PLACES("NUM_POSITIVE_TWO_DECIMAL_PLACES","只允许正数,两位小数","(^0$)|(^[1-9]\\d*(\\.\\d{1,2})?$)|(^0(\\.\\d{1,2})?$)")
    ;
    private final String key;
    private final String value;
    private final String regex;

    /**
     * Returns null for a blank or null key and for an unmatched key; matching ignores case, so
     * "num_integer_ge_zero" finds the first constant's pattern.
     */
    @Nullable
    public static String getRegexByKey(@Nullable String key){
        if(StringUtils.isNotBlank(key)){
            for(RegexValidatorEnum item : RegexValidatorEnum.values()){
                if(StringUtils.equalsIgnoreCase(key, item.getKey())){
                    return item.getRegex();
                }
            }
        }
        return null;
    }

}
