/*
 * Maps each pump station category to an integer key and a display name through IBaseEnum, so
 * getKey returns the stored code and getValue returns the label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum PumpStationBigTypeEnum implements IBaseEnum {

    YS(1, "雨水"),

    WS(2, "污水"),

    GS(3, "供水"),

    ORIGIN(4, "原水"),
    ;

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
