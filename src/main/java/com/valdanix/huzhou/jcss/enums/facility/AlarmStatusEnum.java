/*
 * Alarm lifecycle states where each code equals its constant name and value holds the display
 * label, for example OVER gives 已结束.
 */
package com.valdanix.huzhou.jcss.enums.facility;

public enum AlarmStatusEnum {

    OCCURRING("OCCURRING","发生中"),
    OVER("OVER","已结束");

    private final String code;
    private final String value;

    AlarmStatusEnum(String factorCode, String value) {
        this.code = factorCode;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public String getCode() {
        return code;
    }
}
