/*
 * Codes whether a task object is finished, 0 in progress (进行中) and 1 complete (完成), each Integer
 * code paired with a label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 任务对象完成状态
 */
public enum TaskObjectOverStateEnum {

    JXZ(0, "进行中"),
    WC(1, "完成");

    private final Integer code;
    private final String value;

    TaskObjectOverStateEnum(Integer code, String value) {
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
