/*
 * Maps fixed string keys for a factor's summary value type to display labels. getValueByKey scans
 * values() in declaration order and returns the label of the first constant whose key equals the
 * input exactly, including case.
 */
package com.valdanix.cloud.sdk.api.enums.device;

import org.apache.commons.lang3.StringUtils;

/**
 * 因子汇总值类型
 */
public enum FactorRangeTotalValueTypeEnum {

    NULL_VALUE("nullValue","无"),
    AVERAGE_VALUE("averageValue","平均值"),
    SUM_VALUE("sumValue","累计值"),
    DIFFERE_VALUE("differeValue","差值"),
    FINAL_VALUE("finalValue","终值");

    public static String getValueByKey(String key) {
        // A null or blank key skips the scan and returns null, the same result as an unknown key
        // such as "AverageValue".
        if (StringUtils.isNotBlank(key)) {
            for (FactorRangeTotalValueTypeEnum e : FactorRangeTotalValueTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    private final String key;
    private final String value;
    public String getKey() { return key; }
    public String getValue() { return value; }

    FactorRangeTotalValueTypeEnum(String key, String value)
    {
        this.key = key;
        this.value = value;
    }

}
