/*
 * Holds a single rain factor that pairs a factor code string with its Chinese label for real-time
 * rainfall, both read through plain getters.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.rainfall;

public enum RainFactorEnum {

    RAIN_REAL_DATA("qa003","实时雨量"),
    ;

    private final String factorCode;

    private final String value;

    private RainFactorEnum(String factorCode, String value) {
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
