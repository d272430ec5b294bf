/*
 * Execution states of a task record coded 1 to 4: pending, in progress, completed on time and
 * completed late. findByKey matches the code by value and returns null otherwise.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * desc: 任务执行状态
 */
public enum TaskRecordStateEnum {

    WWC(1, "待完成"),
    JXZ(2, "进行中"),
    YWC(3, "按时完成"),
    SXWC(4, "超时完成");

    private Integer code;

    private String value;

    TaskRecordStateEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public static TaskRecordStateEnum findByKey(Integer key) {
        for (TaskRecordStateEnum typeEnum : TaskRecordStateEnum.values()) {
            if (typeEnum.getCode().equals(key)) {
                return typeEnum;
            }
        }
        return null;
    }

    public Integer getCode() {
        return code;
    }

    public String getValue() {
        return value;
    }

}
