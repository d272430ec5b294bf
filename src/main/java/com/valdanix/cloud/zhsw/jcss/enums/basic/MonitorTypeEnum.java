/*
 * Numbers the kinds of monitoring point from 1 to 8, each with a Chinese label. It looks up either
 * the label or the constant's name from that number, and it also offers a map from number to
 * label.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum MonitorTypeEnum implements IBaseEnum
{
    WATER_QUALITY(1,"市政管网水质监测点"),
    WATER_FLOW(2,"管网流量监测点"),
    WATER_LEVEL(3,"窨井液位监测点"),
    WATER_QUALITY_DDL(4,"窨井电导率监测点"),
    WATER_LEVEL_DDL(5,"窨井液位电导率监测点"),

    BIG_WATER_QUALITY(6,"工业园区大型水质"),
    SMALL_WATER_QUALITY(7,"工业园区小型水质"),
    LED_BOARD(8,"LED板"),
    ;

    private final Integer key;
    private final String value;

    MonitorTypeEnum(Integer key, String value) {
        this.key=key;
        this.value=value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }
    /**
     * Returns a new HashMap with one entry per constant, from key to label.
     */
    public static Map<Integer,String> getMap(){
        Map<Integer,String>  map= Maps.newHashMap();
        MonitorTypeEnum[] values=MonitorTypeEnum.values();
        for (MonitorTypeEnum value : values) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * Scans every constant without stopping and keeps the last match. The keys are distinct, so at
     * most one constant matches. The Integer argument is unboxed for the == test, so it must not
     * be null. getNameByKey(3) gives "WATER_LEVEL", and an unknown key gives null.
     */
    public static String getNameByKey(Integer key){
        String name = null;
        MonitorTypeEnum[] values=MonitorTypeEnum.values();
        for (MonitorTypeEnum value : values) {
            if(value.getKey() == key){
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Runs the same scan as getNameByKey but returns the label; for example, 6 gives "工业园区大型水质".
     */
    public static String getValueByKey(Integer key){
        String name = null;
        MonitorTypeEnum[] values=MonitorTypeEnum.values();
        for (MonitorTypeEnum value : values) {
            if(value.getKey() == key){
                name = value.getValue();
            }
        }
        return name;
    }
}
