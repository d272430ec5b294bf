/*
 * Names three efficiency zones of a pump curve with keys low, sub_high and high. Each constant's
 * name equals its label. The lookups convert between key, label and constant.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @description: 水泵曲线效率分区枚举
 */
public enum WaterPumpCurveEfficiencyRangeEnum {

    低效区("low", "低效区"),
    次高效区("sub_high", "次高效区"),
    高效区("high", "高效区"),
    ;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    WaterPumpCurveEfficiencyRangeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    private final String key;
    private final String value;

    /**
     * Exact, case-sensitive key match. A null or unknown key gives null, e.g. "sub_high" gives
     * 次高效区 but "HIGH" gives null.
     */
    public static String getValueByKey(@Nullable String key) {
        if (key != null) {
            for (WaterPumpCurveEfficiencyRangeEnum item : WaterPumpCurveEfficiencyRangeEnum.values()) {
                if (key.equals(item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Uses the same exact match as getValueByKey but returns the constant.
     */
    public static WaterPumpCurveEfficiencyRangeEnum getByKey(@Nullable String key) {
        if (key != null) {
            for (WaterPumpCurveEfficiencyRangeEnum item : WaterPumpCurveEfficiencyRangeEnum.values()) {
                if (key.equals(item.getKey())) {
                    return item;
                }
            }
        }
        return null;
    }

    /**
     * Unlike the key lookups, ignores case and treats a blank value as no match.
     */
    public static String getKeyByValue(@Nullable String value) {
        if (StringUtils.isNotBlank(value)) {
            for (WaterPumpCurveEfficiencyRangeEnum item : WaterPumpCurveEfficiencyRangeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(value, item.getValue())) {
                    return item.getKey();
                }
            }
        }
        return null;
    }

}
