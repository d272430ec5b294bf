/*
 * Gives the Chinese label for a factor alarm type stored as the code "OVER_UPPER" or "OVER_LOWER".
 */
package com.valdanix.cloud.device.enums.indicator;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

import org.apache.commons.lang3.StringUtils;

@RequiredArgsConstructor
@Getter
public enum FactorAlarmTypeEnum {
    /**
     * 因子告警类型
     */
    UPPER("OVER_UPPER", "上限预警"),
    LOWER("OVER_LOWER", "下限预警");


    private final String key;
    private final String value;

    /**
     * Matches the code exactly and case-sensitively, not the constant name, so "UPPER" returns
     * null. Blank input also returns null.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (FactorAlarmTypeEnum e : FactorAlarmTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
