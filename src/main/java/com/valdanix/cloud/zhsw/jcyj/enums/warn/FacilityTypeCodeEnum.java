/*
 * Defines the fixed set of facility types, each with a numeric key, a lowercase code string, a
 * group number and a display name, and offers static lookups between them. Each lookup scans
 * values() in declaration order without stopping early. Because the keys and codes declared here
 * are unique, each lookup finds at most one match and returns null when none matches. getEnums
 * collects all constants that share a group number; for example, group 3 yields twelve constants,
 * from RAIN_STATION to RAINWATER_MANHOLE_LEVEL_DDL.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public enum FacilityTypeCodeEnum implements IBaseEnum {
    /**
     * 排水类型
     */
    LINE(1, "line", 0,"管线"),
    POINT(2,"point", 0,"窨井"),
    RIVER(3,"river", 0,"河道"),
    DISTRICT(4,"district", 0,"片区"),
    ROAD(5,"road",0,"道路"),
    PUMP_STATION(6,"pump_station",1,"泵站"),
    GATE_STATION(7,"gate_station",2,"闸站"),
    OUTLET(8,"outlet",0,"入河排口"),
    SEWAGE_PLANT(9,"sewage_plant",0,"污水厂"),
    WATERLOGGED_POINT(10,"waterlogged_point",0,"易涝点"),
    UNDERPASS_BRIDGE(11,"underpass_bridge",0,"下穿桥"),
    RAIN_STATION(12,"rain_station",3,"雨量站"),
    LED_BOARD(13,"led_board",0,"LED屏"),
    MUNICIPAL_PIPE_WATER_QUALITY(14,"municipal_pipe_water_quality",3,"市政管网水质监测点"),
    SEWAGE_PIPE_WATER_FLOW(15,"sewage_pipe_water_flow",3,"污水管网流量监测点"),
    SEWAGE_MANHOLE_WATER_LEVEL(16,"sewage_manhole_water_level",3,"污水窨井液位监测点"),
    SEWAGE_MANHOLE_DDL(17,"sewage_manhole_ddl",3,"污水窨井电导率监测点"),
    SEWAGE_MANHOLE_LEVEL_DDL(18,"sewage_manhole_level_ddl",3,"污水窨井液位电导率监测点"),
    BIG_WATER_QUALITY_STATION(19,"big_water_quality_station",3,"工业园区大型水质站"),
    SMALL_WATER_QUALITY_STATION(20,"small_water_quality_station",3,"工业园区小型水质站"),
    RAINWATER_PIPE_WATER_FLOW(21,"rainwater_pipe_water_flow",3,"雨水管网流量监测点"),
    RAINWATER_MANHOLE_WATER_LEVEL(22,"rainwater_manhole_water_level",3,"雨水窨井液位监测点"),
    RAINWATER_MANHOLE_DDL(23,"rainwater_manhole_ddl",3,"雨水窨井电导率监测点"),
    RAINWATER_MANHOLE_LEVEL_DDL(24,"rainwater_manhole_level_ddl",3,"雨水窨井液位电导率监测点"),
    /**
     * 供水厂站、排水户类型
     */
    WATER_SUPPLY_LINE(25,"water_supply_line",4,"污水管线"),
    WATER_SUPPLY_POINT(26,"water_supply_point",4,"污水管点"),
    WATER_RESOURCE(27,"water_resource",4,"水源地"),
    WATER_SUPPLY_PLANT(28, "water_supply_plant",4,"供水厂"),
    GS_PRODUCT_LINE(29, "gs_product_line",4,"供水管线"),
    GS_PROCESS_UNIT(30, "gs_process_unit",4,"供水管点"),
    SEWERAGE_USER(31,"sewerage_user",5,"排水户"),
    WATER_COMPANY(32,"water_company",4,"水务公司");

    /**
     * Unique across the constants, running 1 to 32; getKey unboxes it to int.
     */
    private final Integer key;
    private final String value;
    /**
     * Group number from 0 to 5 that getEnums filters on; several constants share each value.
     */
    private final Integer type;
    private final String name;

    FacilityTypeCodeEnum(Integer key, String value, Integer type, String name) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    /**
     * Builds a new HashMap on every call, mapping key to code, so a caller that changes it does
     * not affect other callers.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    public static String getNameByKey(Integer key) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // The Integer argument is unboxed for this int comparison, so a null key throws
            // NullPointerException instead of returning null. For example, key 6 matches
            // PUMP_STATION.
            if(value.getKey() == key) {
                name = value.getName();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // Same unboxing as getNameByKey, so a null key throws; key 99 matches nothing and
            // returns null.
            if(value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

    public static Integer getKeyByValue(String values) {
        Integer key = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // equals is called on the constant's own code, so a null argument returns null without
            // throwing. Matching is case-sensitive: "Line" does not match LINE.
            if(value.getValue().equals(values)) {
                key = value.getKey();
            }
        }
        return key;
    }

    public static List<FacilityTypeCodeEnum> getEnums(Integer type) {
        List<FacilityTypeCodeEnum> list = new ArrayList<>();
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // A null group throws on unboxing; an unknown group such as 9 returns an empty list,
            // never null.
            if(value.getType() == type) {
                list.add(value);
            }
        }
        return list;
    }
}
