/*
 * Numbers each facility type from 1 to 25 and gives it a Chinese display label. Helpers map a
 * number to that label or to the constant's name, or build the whole number-to-label map. Numbers
 * 1 to 24 name the same kinds as in FacilityTypeCodeEnum, while 25 here is the water level station
 * rather than the manhole.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.facility;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * 设施类型
 *
 */
public enum FacilityTypeEnum implements IBaseEnum {

    /**
     * 管网
     */
    LINE(1,"管网"),
    /**
     * 窨井
     */
    POINT(2,"窨井"),
    /**
     * 河道
     */
    RIVER(3,"河道"),
    /**
     * 片区
     */
    DISTRICT(4,"片区"),
    /**
     * 道路
     */
    ROAD(5,"道路"),
    /**
     * 泵站
     */
    PUMP_STATION(6,"泵站"),
    /**
     * 闸站
     */
    GATE_STATION(7,"闸站"),
    /**
     * 入河排口
     */
    OUTLET(8,"入河排口"),
    /**
     * 污水厂
     */
    SEWAGE_PLANT(9,"污水厂"),
    /**
     * 易涝点
     */
    WATERLOGGED_POINT(10,"易涝点"),
    /**
     * 下穿桥
     */
    UNDERPASS_BRIDGE(11,"下穿桥"),
    /**
     * 雨量站
     */
    RAIN_STATION(12,"雨量站"),
    /**
     * LED板
     */
    LED_BOARD(13,"LED板"),
    /**
     * 市政管网水质监测点
     */
    MUNICIPAL_PIPE_WATER_QUALITY(14,"市政管网水质监测点"),
    /**
     * 污水管网流量监测点
     */
    SEWAGE_PIPE_WATER_FLOW(15,"污水管网流量监测点"),
    /**
     * 污水窨井液位监测点
     */
    SEWAGE_MANHOLE_WATER_LEVEL(16,"污水窨井液位监测点"),
    /**
     * 污水窨井电导率监测点
     */
    SEWAGE_MANHOLE_DDL(17,"污水窨井电导率监测点"),
    /**
     * 污水窨井液位电导率监测点
     */
    SEWAGE_MANHOLE_LEVEL_DDL(18,"污水窨井液位电导率监测点"),
    /**
     * 工业园区大型水质站
     */
    BIG_WATER_QUALITY_STATION(19,"工业园区大型水质站"),
    /**
     * 工业园区小型水质站
     */
    SMALL_WATER_QUALITY_STATION(20,"工业园区小型水质站"),
    /**
     * 雨水管网流量监测点
     */
    RAINWATER_PIPE_WATER_FLOW(21,"雨水管网流量监测点"),
    /**
     * 雨水窨井液位监测点
     */
    RAINWATER_MANHOLE_WATER_LEVEL(22,"雨水窨井液位监测点"),
    /**
     * 雨水窨井电导率监测点
     */
    RAINWATER_MANHOLE_DDL(23,"雨水窨井电导率监测点"),
    /**
     * 雨水窨井液位电导率监测点
     */
    RAINWATER_MANHOLE_LEVEL_DDL(24,"雨水窨井液位电导率监测点"),
    /**
     * 水位站
     */
    WATER_LEVEL_STATION(25,"水位站");
    ;

    /**
     * Held as Integer but returned by getKey as an int, which the lookups compare with ==.
     */
    private final Integer key;

    private final String value;

    FacilityTypeEnum(Integer key, String value){
        this.key=key;
        this.value=value;
    }


    public String getValue() {
        return value;
    }

    public int getKey() {
        return key;
    }

    /**
     * Builds a new HashMap on each call from number to label, so 12 maps to "雨量站". It holds 25
     * entries because no key repeats.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * Gives the constant name, so getNameByKey(25) returns "WATER_LEVEL_STATION". An unknown key
     * returns null, and a null key throws NullPointerException when unboxed.
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Gives the display label, so getValueByKey(8) returns "入河排口". The scan visits every constant,
     * but only one can match.
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }
}
