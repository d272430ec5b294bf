/*
 * Maps the single water-level monitoring factor, with code liquid_level, to its Chinese label,
 * read through getFactorCode and getValue.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.water;

/**
 * 水位监测因子
 */
public enum WaterFactorEnum {

    WATER_LEVEL("liquid_level", "水位"),
    ;

    private final String factorCode;

    private final String value;

    WaterFactorEnum(String factorCode, String value) {
        this.factorCode = factorCode;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getFactorCode() {
        return factorCode;
    }
}
