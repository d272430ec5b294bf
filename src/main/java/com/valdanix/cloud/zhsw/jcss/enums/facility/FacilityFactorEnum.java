/*
 * Names a monitoring factor by pairing a factor code string with a display label; the only
 * constant is RAIN_REAL_DATA, with code "rain_real_data".
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

public enum FacilityFactorEnum {
    RAIN_REAL_DATA("rain_real_data", "实时雨量"),
    ;
    private final String factorCode;
    private final String value;
    FacilityFactorEnum(String factorCode, String value) {
        this.factorCode = factorCode;
        this.value = value;
    }

    public String getValue(){
        return this.value;
    }
    public String getFactorCode(){
        return this.factorCode;
    }
}
