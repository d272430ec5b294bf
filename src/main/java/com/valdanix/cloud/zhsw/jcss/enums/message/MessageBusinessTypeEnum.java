/*
 * Gives each message business type an integer code and a label; codes 1 and 2 are the same values
 * RemindRecordBusinessTypeEnum and LicenseTypeEnum use.
 */
package com.valdanix.cloud.zhsw.jcss.enums.message;

/**
 * 消息业务类型(许可证类型 1：排水 2：排污 3：合同)
 */
public enum MessageBusinessTypeEnum {
    PS_LICENSE(1, "排水许可证"),
    PW_LICENSE(2, "排污许可证"),
    HT_LICENSE(3, "合同");

    private final Integer type;
    private final String value;

    MessageBusinessTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

    public Integer getType() {
        return type;
    }

    public String getValue() {
        return value;
    }
}
