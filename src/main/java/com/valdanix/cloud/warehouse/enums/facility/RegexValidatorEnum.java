/*
 * Maps validator keys to regular expressions for numeric input checks; getRegexByKey scans the
 * constants and returns the matching pattern, or null.
 */
package com.valdanix.cloud.warehouse.enums.facility;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

public enum RegexValidatorEnum {
    NUM_INTEGER_GE_ZERO("NUM_INTEGER_GE_ZERO", "只允许大于等于0的整数", "^\\d+$"),
    /**
     * Accepts 0, 0.5, 7 and 12.34 but rejects 012 and 1.234.
     */
    NUM_POSITIVE_TWO_DECIMAL_PLACES("NUM_POSITIVE_TWO_DECIMAL_PLACES", "只允许正数,两位小数",
        "(^0$)|(^[1-9]\\d*(\\.\\d{1,2})?$)|(^0(\\.\\d{1,2})?$)");

    private final String key;

    private final String value;

    private final String regex;

    @Nullable
    public static String getRegexByKey(@Nullable String key) {
        // A null, empty or whitespace-only key skips the scan and returns null; matching ignores
        // case, so "num_integer_ge_zero" finds the first constant.
        if (StringUtils.isNotBlank(key)) {
            for (RegexValidatorEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getRegex();
                }
            }
        }
        return null;
    }

    public String getKey() {
        return this.key;
    }

    public String getValue() {
        return this.value;
    }

    public String getRegex() {
        return this.regex;
    }

    private RegexValidatorEnum(String key, String value, String regex) {
        this.key = key;
        this.value = value;
        this.regex = regex;
    }
}
