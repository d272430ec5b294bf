/*
 * Lists the ways values over a time range can be totalled (none, average, sum, difference or final
 * value) and maps a key to its label.
 */
package com.valdanix.cloud.device.enums.monitor;

import lombok.AllArgsConstructor;
import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

@Getter
@AllArgsConstructor
public enum FactorRangeTotalValueTypeEnum {

    // 无
    NULL_VALUE("nullValue", "无"),
    // 平均值
    AVERAGE_VALUE("averageValue", "平均值"),
    // 累计值
    SUM_VALUE("sumValue", "累计值"),
    // 差值
    DIFFERE_VALUE("differeValue", "差值"),
    // 终值
    FINAL_VALUE("finalValue", "终值");


    /**
     * Key as stored, such as differeValue; lookups must use this exact spelling.
     */
    private final String key;
    private final String value;

    /**
     * Exact, case-sensitive match, so "averagevalue" finds nothing; a blank or unknown key gives
     * null.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (FactorRangeTotalValueTypeEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

}
