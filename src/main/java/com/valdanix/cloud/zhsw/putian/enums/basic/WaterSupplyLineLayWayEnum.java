/*
 * Maps the integer codes 1 to 5 for how a water supply pipe is laid to their display labels,
 * through IBaseEnum getKey and getValue. findByKey does the reverse lookup.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

/**
 * 供水管道敷设方式枚举类
 */
public enum WaterSupplyLineLayWayEnum implements IBaseEnum {
    GM(1, "管埋"),
    ZM(2, "直埋"),
    JK(3, "架空"),
    JK_GX(4, "架空管线"),
    OTHER(5, "其他");

    private Integer type;
    private String name;

    WaterSupplyLineLayWayEnum(Integer type, String name) {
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

    /**
     * Boxes each constant's key and compares it with equals, so a null or unknown type returns
     * null instead of throwing; findByKey(3) returns JK.
     */
    public static WaterSupplyLineLayWayEnum findByKey(Integer type){
        for(WaterSupplyLineLayWayEnum lineLayWayEnum : WaterSupplyLineLayWayEnum.values()){
            if(Integer.valueOf(lineLayWayEnum.getKey()).equals(type)){
                return lineLayWayEnum;
            }
        }
        return null;
    }

}
