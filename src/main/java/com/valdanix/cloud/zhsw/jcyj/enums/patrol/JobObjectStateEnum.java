/*
 * Codes whether a job object is enabled; QY is 1 (启用) and JY is 0 (禁用), so the declaration order
 * does not follow the codes.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 作业对象状态
 */
public enum JobObjectStateEnum {

    QY(1, "启用"),
    JY(0, "禁用");

    private final Integer code;
    private final String value;

    JobObjectStateEnum(Integer code, String value) {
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
