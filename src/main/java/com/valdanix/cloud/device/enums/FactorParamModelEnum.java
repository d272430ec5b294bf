/*
 * Maps integer parameter-model codes to Chinese labels. The codes are 0, 1 and 10.
 */
package com.valdanix.cloud.device.enums;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

public enum  FactorParamModelEnum{

    MEASURE_PARAM(0, "测量指标"),
    FORMULA_PARAM(1, "公式计算指标"),
    CONSTANT_PARAM(10, "常量");

    private final Integer key;
    private final String value;
    FactorParamModelEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }
    public String getValue() {
        return value;
    }

    /**
     * The key arrives as text and is parsed with Integer.valueOf on each comparison.
     * Integer.equals then compares values, not references, so "10" gives "常量". Non-numeric text
     * such as "a" throws NumberFormatException instead of returning null.
     */
    public static String getValueByKey(String key) {
        if (!StringUtil.isNullOrEmpty(key)) {
            for (FactorParamModelEnum e : FactorParamModelEnum.values()) {
                if (e.getKey().equals(Integer.valueOf(key))) {
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
