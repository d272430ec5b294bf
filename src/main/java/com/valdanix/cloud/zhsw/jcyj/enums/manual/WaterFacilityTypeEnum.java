/*
 * Two water facility kinds, each with an integer key, a lowercase snake_case code returned by
 * getValue, and a Chinese label returned by getName.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.manual;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

public enum  WaterFacilityTypeEnum implements IBaseEnum {
    /**
     * 水源地
     */
    WATER_SOURCE(1,"water_resource","水源地"),
    /**
     * 供水厂
     */
    WATER_SUPPLY_PLANT(2,"water_supply_plant","供水厂"),
    ;

    private final Integer key;
    private final String value;
    private final String name;

    WaterFacilityTypeEnum(Integer key, String value, String name) {
        this.key = key;
        this.value = value;
        this.name = name;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    /**
     * Returns the Chinese label, not the constant identifier that Enum.name() gives, so
     * WATER_SOURCE.name() is "WATER_SOURCE" while getName() is the label.
     */
    public String getName() { return name; }
}
