/*
 * Lists four kinds of damaged monitoring equipment with integer keys 1 to 4 and Chinese labels. It
 * offers a key-to-label map and two lookups from key to label. Each lookup scans every constant,
 * keeps the label of the match, and returns null when no key matches.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.showsystem;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * 排水移动-设备损坏类型枚举
 */
public enum DamagedEquipmentTypeEnum implements IBaseEnum {
    WATER_LOGGING_DEVICE(1, "易涝点监测设备"),
    LINE_DEVICE(2, "管网监测设备"),
    PUMP_STATION_DEVICE(3, "泵站运行监测设备"),
    RIVER_DEVICE(4, "河道监测设备"),

    ;


    private final Integer key;

    private final String value;

    DamagedEquipmentTypeEnum(Integer key, String value) {

        this.key = key;
        this.value = value;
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
     * 获取枚举项Map
     * @return Map<Integer, String>：枚举项Key-枚举项信息
     */
    public static Map<Integer, String> getMap() {
        // Entries go into a HashMap, so their order does not follow declaration order; the keys
        // are distinct, which gives four entries.
        Map<Integer, String> map = Maps.newHashMap();
        for (DamagedEquipmentTypeEnum value : values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    /**
     * 根据key获取名称
     * @param key
     * @return java.lang.String
     */
    public static String getNameByKey(Integer key){
        String name = null;
        for(DamagedEquipmentTypeEnum value:DamagedEquipmentTypeEnum.values()){
            // The Integer argument is unboxed for ==, so a null key throws NullPointerException;
            // key 3 gives "泵站运行监测设备".
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * Returns exactly what getNameByKey returns for the same key.
     */
    public static String getValueByKey(Integer key){
        String name = null;
        for(DamagedEquipmentTypeEnum value:DamagedEquipmentTypeEnum.values()){
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }
}
