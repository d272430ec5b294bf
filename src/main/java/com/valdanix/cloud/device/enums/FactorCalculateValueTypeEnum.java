/*
 * Maps each key for how a calculated factor value is taken to its Chinese label. getValueByKey
 * returns the label of the constant whose key equals the argument exactly, with case significant.
 */
package com.valdanix.cloud.device.enums;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

public enum  FactorCalculateValueTypeEnum {
    AVERAGE_VALUE("averageValue", "均值"),
    FINAL_VALUE("finalValue", "终值"),
    /**
     * getValueByKey matches only this exact spelling, so the key "differeValue" must be stored and
     * sent as written here.
     */
    DIFFERE_VALUE("differeValue", "差值"),
    TOTAL_VALUE("totalValue", "累计值"),
    INSTANT_TOTAL_VALUE("instantTotalValue", "瞬时累计值"),
    SAMPLE_VALUE("sampleValue", "取样值"),
    SWITCH_VALUE("switchValue", "开关量"),
    LATEST_VALUE("latestValue","最新值")
    ;

    private final String key;

    private final String value;
    FactorCalculateValueTypeEnum(String key, String value) {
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
     * Returns null without scanning when StringUtil.isNullOrEmpty rejects the key. It also returns
     * null when no key matches, for example "AverageValue" differs in case and finds nothing.
     */
    public static String getValueByKey(String key) {
        if (!StringUtil.isNullOrEmpty(key)) {
            for (FactorCalculateValueTypeEnum e : FactorCalculateValueTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
