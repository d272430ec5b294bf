/*
 * Maps each factor collection-type key to its Chinese label. The keys are upper case and
 * getValueByKey compares them exactly, so "FILL" gives "填报" and "fill" returns null. It also
 * returns null for input that StringUtil.isNullOrEmpty rejects.
 */
package com.valdanix.cloud.device.enums;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

public enum FactorCollectTypeEnum {
    COLLECT("COLLECT", "采集"),
    FILL("FILL", "填报"),
    CALCULATE("CALCULATE", "计算");

    private final String key;
    private final String value;
    FactorCollectTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
    public String getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }

    public static String getValueByKey(String key) {
        if (!StringUtil.isNullOrEmpty(key)) {
            for (FactorCollectTypeEnum e : FactorCollectTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
