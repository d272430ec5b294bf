/*
 * Enumerates water supply pipe materials keyed 1 to 11. It offers a key-to-label lookup and a full
 * key-to-label map that is built anew on each call. getType and getName return the same fields as
 * getKey and getValue, with the key left boxed.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import java.util.HashMap;
import java.util.Map;

/**
 * @ClassName WaterSupplyLineTextureEnum
 */
public enum WaterSupplyLineTextureEnum implements IBaseEnum {
    /**
     * pe
     */
    PE(1, "PE"),

    /**
     * PVC
     */
    PVC(2, "PVC"),
    /**
     * 镀锌
     */
    DZ(3, "镀锌"),

    /**
     * 砼
     */
    T(4, "砼"),
    /**
     * 钢
     */
    G(5, "钢"),
    /**
     * 铸铁
     */
    ZT(6, "铸铁"),
    /**
     * 其他
     */
    OTHER(7, "其他"),
    /**
     * PPR
     */
    PPR(8, "PPR"),
    /**
     * 混凝土
     */
    HNT(9, "混凝土"),
    /**
     * 玻璃钢
     */
    BLG(10, "玻璃钢"),
    /**
     * 球墨铸铁
     */
    QMZT(11, "球墨铸铁");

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

    public static Map<String, Object> getLineTextureMap() {
        // The map starts at capacity 4 and grows as the eleven entries go in. Each call returns a
        // new mutable map, so changes by one caller do not reach another.
        Map<String, Object> lineTextureMap = new HashMap<>(4);
        for (WaterSupplyLineTextureEnum lineTextureEnum : WaterSupplyLineTextureEnum.values()) {
            // Map keys are the decimal string of the type, e.g. "3" maps to "镀锌", so callers must
            // look up with a String, not an Integer.
            lineTextureMap.put(lineTextureEnum.getType().toString(), lineTextureEnum.getValue());
        }
        return lineTextureMap;
    }

    /**
     * A null type returns null before the == unboxes it. Otherwise the last match wins, which with
     * unique keys is the only one, e.g. 11 gives "球墨铸铁".
     */
    public static String getNameByType(Integer type) {
        String name = null;
        if (type == null) {
            return null;
        }
        for (WaterSupplyLineTextureEnum value : WaterSupplyLineTextureEnum.values()) {
            if (value.getKey() == type) {
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * Boxed form of the key; getLineTextureMap calls toString on it to build its map keys.
     */
    public Integer getType() {
        return type;
    }

    public String getName() {
        return name;
    }

}
