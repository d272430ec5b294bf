/*
 * Maps integer codes 1 to 16 for water supply pipe materials to their labels; Lombok @Getter adds
 * getType and getName alongside the IBaseEnum getKey and getValue. getLineTextureMap exposes every
 * code as a string key for display, and findByKey turns a stored code back into its constant.
 */
package com.valdanix.cloud.zhsw.putian.enums.basic;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

/**
 * 供水管道材质枚举类
 */
@Getter
public enum WaterSupplyLineTextureEnum implements IBaseEnum {
    PE(1, "PE"),
    PVC(2, "PVC"),
    DZ(3, "镀锌"),
    T(4, "砼"),
    G(5, "钢"),
    ZT(6, "铸铁"),
    OTHER(7, "其他"),
    PPR(8, "PPR"),
    HNT(9, "混凝土"),
    BLG(10, "玻璃钢"),
    QMZT(11, "球墨铸铁"),
    TONG(12, "铜"),
    XWBL(13, "纤维玻璃"),
    PCR(14, "PCR"),
    PPY(15, "PPY"),
    SN(16, "水泥");

    private final Integer type;
    private final String name;

    WaterSupplyLineTextureEnum(Integer type, String name) {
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
     * Keys are the code as a string, so "9" maps to "混凝土"; because this is a HashMap, iteration
     * order is not declaration order.
     */
    public static Map<String, Object> getLineTextureMap(){
        Map<String,Object> objectObjectHashMap = new HashMap<>(4);
        for (WaterSupplyLineTextureEnum lineTextureEnum : WaterSupplyLineTextureEnum.values()){
            objectObjectHashMap.put(lineTextureEnum.getType().toString(),lineTextureEnum.getValue());
        }
        return objectObjectHashMap;
    }

    /**
     * Compares with Integer.equals on the constant's type, so a null argument matches nothing and
     * the method returns null.
     */
    public static WaterSupplyLineTextureEnum findByKey(Integer type){
        for(WaterSupplyLineTextureEnum typeEnum : WaterSupplyLineTextureEnum.values()){
            if(typeEnum.getType().equals(type)){
                return typeEnum;
            }
        }
        return null;
    }

}
