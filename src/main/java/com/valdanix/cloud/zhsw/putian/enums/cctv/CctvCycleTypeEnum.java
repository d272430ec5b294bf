/*
 * Maps cycle-type string keys such as "quarter" to their labels. Unlike the integer enums, it does
 * not implement IBaseEnum; getValueByKey is its only lookup.
 */
package com.valdanix.cloud.zhsw.putian.enums.cctv;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 周期类型枚举
 **/
@Getter
@AllArgsConstructor
public enum CctvCycleTypeEnum {
    MONTH("month", "月"),
    QUARTER("quarter", "季度"),
    HALF_YEAR("half_year", "半年"),
    YEAR("year", "年"),
    ;

    private final String key;
    private final String value;

    /**
     * Returns null for a null or blank key, or for one that matches no constant; matching ignores
     * case, so "HALF_YEAR" yields "半年".
     */
    @Nullable
    public static String getValueByKey(@Nullable String key) {
        String value = null;
        if (StringUtils.isNotBlank(key)) {
            for (CctvCycleTypeEnum item : CctvCycleTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    value = item.getValue();
                    break;
                }
            }
        }
        return value;
    }
}
