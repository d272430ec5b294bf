/*
 * Codes how a job object came to exist, 1 for 新增 (added) and 2 for 同步 (synced), with a Chinese
 * label for display.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 作业对象来源
 */
public enum JobObjectFormSrcEnum {

    XZ(1, "新增"),
    TB(2, "同步");

    private final Integer code;
    private final String value;

    JobObjectFormSrcEnum(Integer code, String value) {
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
