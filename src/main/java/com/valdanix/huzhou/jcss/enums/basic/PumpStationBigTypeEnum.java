/*
 * Sorts pump stations into two broad classes, 1 rainwater and 2 sewage; getKey gives the code and
 * getValue the Chinese label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 泵站大类型
 */
public enum PumpStationBigTypeEnum implements IBaseEnum {
    YS(1, "雨水"),
    WS(2, "污水");

    private Integer type;
    private String name;

    PumpStationBigTypeEnum(Integer type, String name) {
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
