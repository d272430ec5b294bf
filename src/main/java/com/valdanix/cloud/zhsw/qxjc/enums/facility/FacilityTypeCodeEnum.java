/*
 * Numbers each facility type from 1 to 25 and gives it a lowercase code string. Static helpers
 * turn a number into that code or into the constant's name, or build the whole number-to-code map.
 * Each lookup scans every constant, and the keys are unique, so at most one constant matches.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.facility;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * 设施类型
 *
 */
public enum FacilityTypeCodeEnum implements IBaseEnum {

    /**
     * 管网
     */
    LINE(1,"line"),
    /**
     * 窨井
     */
    POINT(2,"point"),
    /**
     * 河道
     */
    RIVER(3,"river"),
    /**
     * 片区
     */
    DISTRICT(4,"district"),
    /**
     * 道路
     */
    ROAD(5,"road"),
    /**
     * 泵站
     */
    PUMP_STATION(6,"pump_station"),
    /**
     * 闸站
     */
    GATE_STATION(7,"gate_station"),
    /**
     * 入河排口
     */
    OUTLET(8,"outlet"),
    /**
     * 污水厂
     */
    SEWAGE_PLANT(9,"sewage_plant"),
    /**
     * 易涝点
     */
    WATERLOGGED_POINT(10,"waterlogged_point"),
    /**
     * 下穿桥
     */
    UNDERPASS_BRIDGE(11,"underpass_bridge"),
    /**
     * 雨量站
     */
    RAIN_STATION(12,"rain_station"),
    /**
     * LED板
     */
    LED_BOARD(13,"led_board"),
    /**
     * 市政管网水质监测点
     */
    MUNICIPAL_PIPE_WATER_QUALITY(14,"municipal_pipe_water_quality"),
    /**
     * 污水管网流量监测点
     */
    SEWAGE_PIPE_WATER_FLOW(15,"sewage_pipe_water_flow"),
    /**
     * 污水窨井液位监测点
     */
    SEWAGE_MANHOLE_WATER_LEVEL(16,"sewage_manhole_water_level"),
    /**
     * 污水窨井电导率监测点
     */
    SEWAGE_MANHOLE_DDL(17,"sewage_manhole_ddl"),
    /**
     * 污水窨井液位电导率监测点
     */
    SEWAGE_MANHOLE_LEVEL_DDL(18,"sewage_manhole_level_ddl"),
    /**
     * 工业园区大型水质站
     */
    BIG_WATER_QUALITY_STATION(19,"big_water_quality_station"),
    /**
     * 工业园区小型水质站
     */
    SMALL_WATER_QUALITY_STATION(20,"small_water_quality_station"),
    /**
     * 雨水管网流量监测点
     */
    RAINWATER_PIPE_WATER_FLOW(21,"rainwater_pipe_water_flow"),
    /**
     * 雨水窨井液位监测点
     */
    RAINWATER_MANHOLE_WATER_LEVEL(22,"rainwater_manhole_water_level"),
    /**
     * 雨水窨井电导率监测点
     */
    RAINWATER_MANHOLE_DDL(23,"rainwater_manhole_ddl"),
    /**
     * 雨水窨井液位电导率监测点
     */
    RAINWATER_MANHOLE_LEVEL_DDL(24,"rainwater_manhole_level_ddl"),
    /**
     * 窨井
     */
    MANHOLE(25,"manhole");
    ;

    /**
     * Stored boxed but read back through getKey as a primitive int, so the == checks in the
     * lookups compare int values.
     */
    private final Integer key;

    private final String value;

    FacilityTypeCodeEnum(Integer key, String value){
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
     * Returns a new HashMap from key to code on each call, so 6 maps to "pump_station". Because no
     * key repeats, the map holds all 25 entries.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * Returns the constant's Java name, not its code: getNameByKey(25) gives "MANHOLE", and an
     * unmatched key gives null. A null key throws NullPointerException when it is unboxed for the
     * == comparison.
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // Scanning continues past a match, but with unique keys only one constant can set
            // name.
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Same scan as getNameByKey but returns the code string, so getValueByKey(14) gives
     * "municipal_pipe_water_quality". A null key again throws on unboxing.
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }
}
