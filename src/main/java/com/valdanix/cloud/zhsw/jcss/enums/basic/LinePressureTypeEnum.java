/*
 * Codes pipeline flow kinds 1 to 4 with display names: pressure, gravity, tail-water pipe and
 * inverted siphon. It defines no lookup helpers, so callers compare getKey themselves.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum LinePressureTypeEnum implements IBaseEnum {

    YL(1, "压力"),
    ZL(2, "重力"),
    WSG(3, "尾水管"),
    DHG(4, "倒虹管");

    private Integer type;

    private String name;

    LinePressureTypeEnum(Integer type, String name){
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey(){ return type; }
}
