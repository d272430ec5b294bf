/*
 * Codes the form of a river outlet as 1 pipe, 2 channel or 3 other.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.valdanix.huzhou.jcss.enums.IBaseEnum;

/**
 * 入河排口形式
 */
public enum OutletFormEnum implements IBaseEnum {

    GD(1, "管道"),
    QD(2, "渠道"),
    QT(3, "其他");

    private Integer type;
    private String name;

    OutletFormEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Boxes each int key and compares with equals, so a null or unknown type returns null instead
     * of throwing; for example 2 returns QD.
     */
    public static OutletFormEnum findByType(Integer type) {
        for (OutletFormEnum typeEnum : OutletFormEnum.values()) {
            if (Integer.valueOf(typeEnum.getKey()).equals(type)) {
                return typeEnum;
            }
        }
        return null;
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
