/*
 * Gives each reminder record business type an integer code and a label; the codes and labels match
 * the first two MessageBusinessTypeEnum entries.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

/**
 * 提醒记录业务类型
 */
public enum RemindRecordBusinessTypeEnum {
    PS_LICENSE(1, "排水许可证"),
    PW_LICENSE(2, "排污许可证");

    private final Integer type;
    private final String value;

    RemindRecordBusinessTypeEnum(Integer type, String value) {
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
