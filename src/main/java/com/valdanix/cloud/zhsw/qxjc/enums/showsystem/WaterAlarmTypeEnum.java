/*
 * Lists four waterlogging alarm types, keyed 1 to 4 with Chinese labels: pump station level,
 * waterlogging point level, river level and pipe network overflow. It exposes a key-to-label map
 * and two equivalent key lookups. The lookups scan every constant and return null for keys outside
 * 1 to 4.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.showsystem;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * 易涝报警-报警类型枚举
 */
public enum WaterAlarmTypeEnum implements IBaseEnum {
    PUMP_STATION_ALARM(1, "泵站液位报警"),
    WATER_LOGGING_ALARM(2, "易涝点液位报警"),
    RIVER_WATER_LEVEL_ALARM(3, "河道液位报警"),
    LINE_OVERFLOW_ALARM(4, "管网冒溢报警"),

    ;


    private final Integer key;

    private final String value;

    WaterAlarmTypeEnum(Integer key, String value) {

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
        // A fresh four-entry HashMap is built on each call, so a caller may change it; its order
        // does not follow declaration order.
        Map<Integer, String> map = Maps.newHashMap();
        for (WaterAlarmTypeEnum value : values()) {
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
        for(WaterAlarmTypeEnum value: WaterAlarmTypeEnum.values()){
            // The argument is unboxed for ==, so a null key throws NullPointerException. The loop
            // keeps running after a match, but keys are unique, so key 4 yields "管网冒溢报警".
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * Returns the same label as getNameByKey for the same key.
     */
    public static String getValueByKey(Integer key){
        String name = null;
        for(WaterAlarmTypeEnum value: WaterAlarmTypeEnum.values()){
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }
}
