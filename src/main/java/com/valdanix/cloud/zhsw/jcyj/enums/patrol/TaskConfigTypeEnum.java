/*
 * Codes task configuration types as 1 daily, 2 periodic and 3 temporary, readable both by Integer
 * code and through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.patrol;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

/**
 * 任务配置类型
 */
public enum TaskConfigTypeEnum implements IBaseEnum {

    RC(1, "日常任务"),
    XH(2, "周期任务"),
    ZP(3, "临时任务");

    private final Integer code;
    private final String value;

    TaskConfigTypeEnum(Integer code, String value) {
        this.code = code;
        this.value = value;
    }

    public Integer getCode() {
        return code;
    }

    @Override
    public int getKey() {
        return code;
    }

    @Override
    public String getValue() {
        return value;
    }
}
