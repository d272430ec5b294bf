/*
 * Defines a single parameter code keyed 1, whose getValue returns the code string and whose getKey
 * unboxes the stored Integer.
 */
package com.valdanix.cloud.zhsw.jcss.enums.operation;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 参数码枚举
 */
public enum  ParamsCodeEnum implements IBaseEnum {
    PARAM_PUMP_OTHER_TYPE(1,"param_pump_other_type");
    private Integer type;
    private String name;

    ParamsCodeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
