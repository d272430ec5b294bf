/*
 * Names three pump levels under keys 1 to 3, exposed only through getKey and getValue, with no
 * static lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PumpLevelEnum implements IBaseEnum {

    ONE(1, "一级"),
    TWO(2, "二级"),
    THREE(3, "三级"),
    ;

    PumpLevelEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    private Integer type;
    private String name;


    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        return type;
    }
}
