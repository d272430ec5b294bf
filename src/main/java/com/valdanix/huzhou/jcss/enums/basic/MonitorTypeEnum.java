/*
 * Lists eight monitoring point kinds with numeric codes 1 to 8 and Chinese labels. It offers
 * lookups from a code to the label, from a code to the constant's name, or a whole code-to-label
 * map.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 监控点类型
 */
public enum MonitorTypeEnum implements IBaseEnum {
    WATER_QUALITY(1, "市政管网水质监测点"),
    WATER_FLOW(2, "管网流量监测点"),
    WATER_LEVEL(3, "窨井液位监测点"),
    WATER_QUALITY_DDL(4, "窨井电导率监测点"),
    WATER_LEVEL_DDL(5, "窨井液位电导率监测点"),
    BIG_WATER_QUALITY(6, "工业园区大型水质"),
    SMALL_WATER_QUALITY(7, "工业园区小型水质"),
    LED_BOARD(8, "LED板"),
    ;

    private final Integer key;
    private final String value;

    MonitorTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

    public static Map<Integer, String> getMap(){
        Map<Integer, String> map = Maps.newHashMap();
        for (MonitorTypeEnum value : MonitorTypeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    /**
     * Returns the constant name rather than the label, e.g. 2 gives "WATER_FLOW"; an unknown code
     * gives null, and a null key throws NullPointerException when it is unboxed for the ==
     * comparison.
     */
    public static  String getNameByKey(Integer key){
        String name=null;
        for (MonitorTypeEnum value : MonitorTypeEnum.values()) {
            if(value.getKey()==key){
                name=value.name();
            }
        }
        return name;
    }

    /**
     * Uses the same scan as getNameByKey but returns the label, e.g. 8 gives "LED板".
     */
    public static  String getValueByKey(Integer key){
        String name=null;
        for (MonitorTypeEnum value : MonitorTypeEnum.values()) {
            if(value.getKey()==key){
                name=value.getValue();
            }
        }
        return name;
    }
}
