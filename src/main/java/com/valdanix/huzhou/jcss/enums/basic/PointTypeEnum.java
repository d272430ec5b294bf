/*
 * Codes a well's function from 1 to 13, among them drainage, service connection, valve, overflow,
 * inverted siphon, vent, pressure, monitoring, flap gate, interception, water seal and drop wells,
 * with 13 as other.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

public enum PointTypeEnum implements IBaseEnum {
    PSJ(1, "排水井"),
    JHJ(2, "接户井"),
    ZFJ(3, "闸阀井"),
    YLJ(4, "溢流井"),
    DHJ(5, "倒虹井"),
    TQJ(6, "透气井"),
    YA_LI(7, "压力井"),
    JCJ(8, "检测井"),
    PMJ(9, "拍门井"),
    JLJ(10, "截流井"),
    SFJ(11, "水封井"),
    DSJ(12, "跌水井"),
    OTHER(13, "其他");

    private Integer type;
    private String name;

    PointTypeEnum(Integer type, String name) {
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
