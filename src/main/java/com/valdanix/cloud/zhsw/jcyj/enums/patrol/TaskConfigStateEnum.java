/*
 * Enabled state of a task configuration, 0 for disabled and 1 for enabled. findByKey matches the
 * code by value with equals and returns null for null or unknown input.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * desc: 任务配置状态
 */
public enum TaskConfigStateEnum {

    JY(0, "禁用"),
    QY(1, "启用");

    private Integer code;

    private String value;

    TaskConfigStateEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public static TaskConfigStateEnum findByKey(Integer key) {
        for (TaskConfigStateEnum typeEnum : TaskConfigStateEnum.values()) {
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
