/*
 * Pairs each field code in an area's dataJson with a Chinese display label. The two constants have
 * getters only, with no lookup by code.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.rainfall;

/**
 * 片区扩展信息（dataJson）中的字段：value 为字段编码
 */
public enum AreaInfoEnum {
    AREA("area", "面积"),
    RUNOFF_COEFFICIENT("runoffCoefficient", "综合径流系数");

    private final String value;

    private final String name;

    AreaInfoEnum(String value, String name) {
        this.value = value;
        this.name = name;
    }

    public String getValue() {
        return value;
    }

    public String getName() {
        return name;
    }
}
