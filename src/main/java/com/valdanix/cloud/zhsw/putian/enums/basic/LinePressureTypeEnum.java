/*
 * Classifies pipes as pressure, gravity, tailwater or inverted-siphon types under keys 1 to 4,
 * with Chinese labels read through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

public enum LinePressureTypeEnum implements IBaseEnum {
    /**
     * 压力
     */
    YL(1, "压力"),
    /**
     * 重力
     */
    ZL(2, "重力"),
    /**
     * 尾水管
     */
    WSG(3, "尾水管"),
    /**
     * 倒虹管
     */
    DHG(4, "倒虹管"),
    ;
    private Integer type;
    private String name;

    LinePressureTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        // Unboxes the Integer key; every constant passes a non-null value.
        return this.type;
    }

}
