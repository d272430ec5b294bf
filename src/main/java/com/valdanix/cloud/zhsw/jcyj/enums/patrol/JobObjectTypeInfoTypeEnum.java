/*
 * Codes where a minor-category job object type takes its data from: 1 facility (设施), 2 device
 * (设备), 3 interface (接口), each with a label.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

/**
 * 作业对象小类数据来源
 */
public enum JobObjectTypeInfoTypeEnum {

    SS(1, "设施"),
    SB(2, "设备"),
    JK(3, "接口");

    private final Integer code;
    private final String value;

    JobObjectTypeInfoTypeEnum(Integer code, String value) {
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
