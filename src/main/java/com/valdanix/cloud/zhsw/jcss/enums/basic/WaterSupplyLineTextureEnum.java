/*
 * Maps water-supply line material codes 1 to 11 to display names and supports lookups in both
 * directions. getKey and getValue expose the code and name through IBaseEnum, while Lombok's
 * @Getter adds getType and getName, which the static helpers use.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.HashMap;
import java.util.Map;

import lombok.Getter;

@Getter
public enum WaterSupplyLineTextureEnum implements IBaseEnum {
    
    PE(1,"PE"),
    PVC(2,"PVC"),
    DZ(3,"镀锌"),
    T(4,"砼"),
    G(5,"钢"),
    ZT(6,"铸铁"),
    OTHER(7,"其他"),
    PPR(8,"PPR"),
    HNT(9, "混凝土"),
    BLG(10, "玻璃钢"),
    QMZT(11, "球墨铸铁")
    ;

    private final Integer type;
    private final String name;


    WaterSupplyLineTextureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }

    /**
     * Builds a code-to-name map keyed by the code as a string, e.g. "3" -> "镀锌". The capacity of 4
     * is only a starting size, so the map resizes to hold all eleven entries.
     */
    public static Map<String, Object> getLineTextureMap() {
        Map<String, Object> lineTextureMap = new HashMap<>(4);
        for (WaterSupplyLineTextureEnum lineTextureEnum : WaterSupplyLineTextureEnum.values()) {
            lineTextureMap.put(lineTextureEnum.getType().toString(), lineTextureEnum.getValue());
        }
        return lineTextureMap;
    }

    /**
     * Returns null for a null or unknown code. Otherwise it scans every constant and keeps the
     * last match, which is the only one because the codes are distinct.
     */
    public static String getNameByType(Integer type){
        String name = null;
        if (type == null) {
            return null;
        }
        for (WaterSupplyLineTextureEnum value : WaterSupplyLineTextureEnum.values()) {
            if (value.getKey() == type){
                name = value.getValue();
            }
        }
        return name;

    }

    /**
     * Matches with Integer.equals, so a null key finds nothing and yields null rather than
     * throwing.
     */
    public static WaterSupplyLineTextureEnum findByKey(Integer key) {
        for (WaterSupplyLineTextureEnum value : WaterSupplyLineTextureEnum.values()) {
            if (value.getType().equals(key)) {
                return value;
            }
        }
        return null;
    }

}
