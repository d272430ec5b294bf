/*
 * Enumerates three water-use kinds, exposing the numeric type as the key and the Chinese name as
 * the value.
 */
package com.valdanix.cloud.zhsw.jcss.enums.water;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum WaterTypeEnum implements IBaseEnum{
    /**
     * 用水类型
     */
    TAP_WATER(1,"自来水"),

    SELF_WATER_SOURCE(2,"自备水源"),

    OTHER(3,"其他");
    private Integer type;
    private String name;


    WaterTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxes type; keys run 1 to 3 in declaration order.
        return type;
    }
}
