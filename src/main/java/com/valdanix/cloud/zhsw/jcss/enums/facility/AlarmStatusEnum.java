/*
 * Lists the two alarm states, each holding a code string equal to the constant's name plus a
 * display label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.facility;

public enum AlarmStatusEnum {
    OCCURRING("OCCURRING", "发生中"),
    OVER("OVER", "已结束"),
    ;

    private final String code;
    private final String value;

    /**
     * The parameter named factorCode is stored as code.
     */
    AlarmStatusEnum(String factorCode, String value) {
        this.code = factorCode;
        this.value = value;
    }

    public String getValue() {
        return this.value;
    }

    public String getCode() {
        return this.code;
    }
}
