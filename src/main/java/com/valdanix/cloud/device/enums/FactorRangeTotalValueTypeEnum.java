/*
 * Maps each key for how a value is taken over a factor range to its Chinese label.
 */
package com.valdanix.cloud.device.enums;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description: 指标范围计算取值方式
 **/
public enum  FactorRangeTotalValueTypeEnum {
    /**
     * NULL_VALUE is a real constant: getValueByKey("nullValue") returns "无". A Java null return
     * means the key was blank or unknown.
     */
    NULL_VALUE("nullValue", "无"),
    AVERAGE_VALUE("averageValue", "平均值"),
    SUM_VALUE("sumValue", "累计值"),
    DIFFERE_VALUE("differeValue", "差值"),
    FINAL_VALUE("finalValue", "终值");

    private final String key;
    private final String value;
    FactorRangeTotalValueTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }
    /**
     * isNotBlank makes whitespace-only input return null. The key comparison is exact and
     * case-sensitive, so "finalValue" gives "终值" and "FinalValue" returns null.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (FactorRangeTotalValueTypeEnum e : FactorRangeTotalValueTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
