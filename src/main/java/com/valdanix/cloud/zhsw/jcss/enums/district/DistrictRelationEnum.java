/*
 * Lists kinds of objects related to a district, each with a key 1 to 6, display text, and a level
 * string read by getLevel.
 */
package com.valdanix.cloud.zhsw.jcss.enums.district;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

public enum DistrictRelationEnum implements IBaseEnum {
    DISPLACEMENT_FACTOR(1, "片区排水量因子项目", "1,2,3,4"),
    PUMP_STATION(2, "泵站", "2,3"),
    SEWAGE_PLANT(3, "污水厂", "1"),
    WATER_SUPPLY_FACTOR(4, "片区供水量因子项目", "4"),
    DEVICE(5, "设备", "5"),
    FACILITY(6, "设施", "6"),

    ;

    private final Integer key;
    private final String value;
    /**
     * A comma-separated list of integers held as one String, e.g. "2,3" for PUMP_STATION; nothing
     * here splits or validates it.
     */
    private final String level;

    DistrictRelationEnum(Integer key, String value, String level) {
        this.key = key;
        this.value = value;
        this.level = level;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

    public String getLevel() {
        return level;
    }
}
