/*
 * Codes the level of a job object type, 1 for the major category (大类) and 2 for the minor category
 * (小类), with a display label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 作业对象类型层级
 */
public enum JobObjectTypeEnum {

    DL(1, "大类"),
    XL(2, "小类");

    private final Integer code;
    private final String value;

    JobObjectTypeEnum(Integer code, String value) {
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
