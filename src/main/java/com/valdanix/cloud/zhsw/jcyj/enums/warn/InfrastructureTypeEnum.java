/*
 * Maps the Chinese name of each monitored infrastructure type to its lowercase code and offers the
 * whole set as a name-to-code map. The types include rain stations, manhole level and conductivity
 * points, and water-quality stations.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * description: 设备类型报警
 */
public enum InfrastructureTypeEnum implements IBaseEnum  {

    ONE("雨水窨井液位电导率监测点", "rainwater_manhole_level_ddl"),
    TWO("雨水窨井电导率监测点", "rainwater_manhole_ddl"),
    THREE("雨水窨井液位监测点", "rainwater_manhole_water_level"),
    FOUR("雨水管网流量监测点", "rainwater_pipe_water_flow"),
    FIVE("雨量站", "rain_station"),
    SIX("LED板", "led_board"),
    SEVEN("下穿桥", "underpass_bridge"),
    EIGHT("易涝点", "waterlogged_point"),
    NINE("污水管网流量监测点", "sewage_pipe_water_flow"),
    TEN("污水窨井液位监测点", "sewage_manhole_water_level"),
    ELEVEN("污水窨井电导率监测点", "sewage_manhole_ddl"),
    TWELVE("污水窨井液位电导率监测点", "sewage_manhole_level_ddl"),
    THIRTEEN("市政管网水质监测点", "municipal_pipe_water_quality"),
    FOURTEEN("工业园区大型水质站", "big_water_quality_station"),
    FIFTEEN("工业园区小型水质站", "small_water_quality_station");

    /**
     * Argument order is name then code; swapping them would invert the map that getMap builds.
     */
    InfrastructureTypeEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    /**
     * excel表头名称
     */
    private final String title;
    /**
     * model字段名称
     */
    private final String field;


    public static Map<String, String> getMap() {
        // The fifteen names are distinct, so the map ends with fifteen entries. Lookup goes from
        // display name to code, e.g. "雨量站" yields "rain_station", and the HashMap does not keep
        // declaration order.
        Map<String, String> map = Maps.newHashMap();
        for (InfrastructureTypeEnum value : InfrastructureTypeEnum.values()) {
            map.put(value.getTitle(), value.getField() );
        }

        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
