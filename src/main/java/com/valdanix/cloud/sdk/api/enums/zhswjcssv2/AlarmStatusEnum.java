/*
 * Lists the two alarm states; each code string equals its constant name, so valueOf(code) finds
 * the constant, and each also holds a display label.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @Description 设备告警状态
 **/
public enum AlarmStatusEnum {

    /**
     * 发生中
     */
    OCCURRING("OCCURRING","发生中"),
    /**
     * 已结束
     */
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
