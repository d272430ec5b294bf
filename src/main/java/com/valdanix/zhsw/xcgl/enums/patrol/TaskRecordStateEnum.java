/*
 * Execution states of a patrol task record with boxed Integer codes 1 to 4, separating on-time
 * completion, code 3, from overdue completion, code 4.
 */
package com.valdanix.zhsw.xcgl.enums.patrol;

/**
 * 巡查管理服务：任务执行状态
 */
public enum TaskRecordStateEnum {
    DWC(1, "待完成"),
    JXZ(2, "进行中"),
    YWC(3, "按时完成"),
    SXWC(4, "超时完成");

    private final Integer code;

    private final String value;

    TaskRecordStateEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }
}
