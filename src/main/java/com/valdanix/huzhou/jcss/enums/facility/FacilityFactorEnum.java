/*
 * Single monitoring factor pairing the factor code rain_real_data with its display label 实时雨量,
 * read through getFactorCode and getValue.
 */
package com.valdanix.huzhou.jcss.enums.facility;

public enum FacilityFactorEnum {

    RAIN_REAL_DATA("rain_real_data","实时雨量");

    private final String factorCode;
    private final String value;

    FacilityFactorEnum(String factorCode, String value) {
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
