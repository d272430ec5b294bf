/*
 * Maps each key for how a collected factor value is taken to its Chinese label.
 */
package com.valdanix.cloud.device.enums;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

public enum FactorCollectValueTypeEnum {
    AVERAGE_VALUE("averageValue", "均值"),
    SUM_VALUE("sumValue", "累计值"),
    INSTANT_VALUE("instantValue", "瞬时值"),
    CONVERT_VALUE("convertValue", "转换值");

    private final String key;
    private final String value;
    FactorCollectValueTypeEnum(String key, String value) {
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
     * The comparison is exact and case-sensitive, so "sumValue" gives "累计值" while "SUMVALUE"
     * returns null. Input that StringUtil.isNullOrEmpty rejects returns null without scanning.
     */
    public static String getValueByKey(String key) {
        if (!StringUtil.isNullOrEmpty(key)) {
            for (FactorCollectValueTypeEnum e : FactorCollectValueTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
