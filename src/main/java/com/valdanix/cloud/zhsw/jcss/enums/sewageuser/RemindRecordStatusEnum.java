/*
 * Maps reminder handling status to an integer code, 0 for unhandled and 1 for handled, with a
 * label the getters return unchanged.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

/**
 * 提醒记录处理状态 0:未处理 1：已处理
 */
public enum RemindRecordStatusEnum {
    UNHANDLE(0, "未处理"),
    HANDLED(1, "已处理");

    private final Integer type;
    private final String value;

    RemindRecordStatusEnum(Integer type, String value) {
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
