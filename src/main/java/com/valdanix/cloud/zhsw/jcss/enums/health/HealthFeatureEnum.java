/*
 * Maps numeric facility type codes for risk points to facility code strings, with lookups from a
 * number to the constant or to its code string.
 */
package com.valdanix.cloud.zhsw.jcss.enums.health;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 风险点类型枚举 设备
 */
public enum HealthFeatureEnum implements IBaseEnum {
    /**
     * The type numbers are not sequential: 1, 19, 26 and 17.
     */
    PUMP_STATION(1, "pump_station"),
    POINT(19, "point"),
    SEWERAGE_USER(26, "sewerage_user"),
    SEWAGE_PLANT(17, "sewage_plant");

    private Integer type;
    private String name;

    HealthFeatureEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    /**
     * Compares the int key with the Integer argument by unboxing it, so a null argument throws
     * NullPointerException; an unmatched number returns null.
     */
    public static HealthFeatureEnum findByKey(Integer key) {
        for (final HealthFeatureEnum typeEnum : HealthFeatureEnum.values()) {
            if (typeEnum.getKey() == key) {
                return typeEnum;
            }
        }
        return null;
    }
    /**
     * Uses the same comparison as findByKey and keeps the last match; 19 gives "point".
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(final HealthFeatureEnum value : HealthFeatureEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

    @Override
    public String getValue() {
        return this.name;
    }

    @Override
    public int getKey() {
        return this.type;
    }
}
