/*
 * Maps each factor calculation-type key to its Chinese label. getValueByKey compares keys exactly,
 * including case, so "restUrl" matches and "resturl" returns null. It also returns null for input
 * that StringUtil.isNullOrEmpty rejects, or when no key matches.
 */
package com.valdanix.cloud.device.enums;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

public enum FactorCalculateTypeEnum {
    AUTO("auto", "采集计算"),
    FILL("fill", "填报计算"),
    FORMULA("formula", "公式计算"),
    RESTURL("restUrl", "Rest接口")
    ;

    private final String key;
    private final String value;
    FactorCalculateTypeEnum(String key, String value) {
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
            for (FactorCalculateTypeEnum e : FactorCalculateTypeEnum.values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
