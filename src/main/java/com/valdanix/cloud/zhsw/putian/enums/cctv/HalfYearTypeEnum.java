/*
 * Maps the two half-year string keys to their labels through getValueByKey.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

@Getter
@AllArgsConstructor
public enum HalfYearTypeEnum {
    FIRST_HALF_YEAR("first_half_year", "上半年"),
    SECOND_HALF_YEAR("second_half_year", "下半年"),
    ;

    private final String key;
    private final String value;

    /**
     * Matching ignores case, so "first_half_year" gives "上半年"; null, blank or unknown keys give
     * null.
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        String value = null;
        if (StringUtils.isNotBlank(key)) {
            for (HalfYearTypeEnum item : values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    value = item.getValue();
                    break;
                }
            }
        }
        return value;
    }
}
