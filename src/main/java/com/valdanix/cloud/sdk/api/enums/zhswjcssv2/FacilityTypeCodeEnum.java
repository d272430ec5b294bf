/*
 * Catalogues facility kinds, each with a numeric key, a code string, a group number and a Chinese
 * display name, and offers static lookups between them. Every lookup scans values() in declaration
 * order. The key and code lookups return the display name, code, key or constant, or null when
 * nothing matches. getEnums selects constants by group number, and getMap builds a fresh
 * key-to-code map on each call.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import com.google.common.collect.Maps;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 类描述：
 * 设施类型编码枚举
 */
public enum FacilityTypeCodeEnum implements IBaseEnum {
    /**
     * Keys run from 1 to 57 with no gaps or repeats, so each key lookup below finds at most one
     * constant. Most entries are in group 0. Groups 1, 2 and 5 each hold a single constant. Group
     * 3 holds the rain station and the monitoring points 14–24, and group 4 holds the water-supply
     * entries 25–30 and 32.
     */
    LINE(1, "line", 0, "管线"),
    POINT(2, "point", 0, "管点"),
    RIVER(3, "river", 0, "河道"),
    DISTRICT(4, "district", 0, "片区"),
    ROAD(5, "road", 0, "道路"),
    PUMP_STATION(6, "pump_station", 1, "泵站"),
    GATE_STATION(7, "gate_station", 2, "闸站"),
    OUTLET(8, "outlet", 0, "入河排口"),
    SEWAGE_PLANT(9, "sewage_plant", 0, "污水厂"),
    WATERLOGGED_POINT(10, "waterlogged_point", 0, "易涝点"),
    UNDERPASS_BRIDGE(11, "underpass_bridge", 0, "下穿桥"),
    RAIN_STATION(12, "rain_station", 3, "雨量站"),
    LED_BOARD(13, "led_board", 0, "LED屏"),
    MUNICIPAL_PIPE_WATER_QUALITY(14, "municipal_pipe_water_quality", 3, "市政管网水质监测点"),
    SEWAGE_PIPE_WATER_FLOW(15, "sewage_pipe_water_flow", 3, "污水管网流量监测点"),
    SEWAGE_MANHOLE_WATER_LEVEL(16, "sewage_manhole_water_level", 3, "污水窨井液位监测点"),
    SEWAGE_MANHOLE_DDL(17, "sewage_manhole_ddl", 3, "污水窨井电导率监测点"),
    SEWAGE_MANHOLE_LEVEL_DDL(18, "sewage_manhole_level_ddl", 3, "污水窨井液位电导率监测点"),
    BIG_WATER_QUALITY_STATION(19, "big_water_quality_station", 3, "工业园区大型水质站"),
    SMALL_WATER_QUALITY_STATION(20, "small_water_quality_station", 3, "工业园区小型水质站"),
    RAINWATER_PIPE_WATER_FLOW(21, "rainwater_pipe_water_flow", 3, "雨水管网流量监测点"),
    RAINWATER_MANHOLE_WATER_LEVEL(22, "rainwater_manhole_water_level", 3, "雨水窨井液位监测点"),
    RAINWATER_MANHOLE_DDL(23, "rainwater_manhole_ddl", 3, "雨水窨井电导率监测点"),
    RAINWATER_MANHOLE_LEVEL_DDL(24, "rainwater_manhole_level_ddl", 3, "雨水窨井液位电导率监测点"),
    WATER_SUPPLY_LINE(25, "water_supply_line", 4, "供水管线"),
    WATER_SUPPLY_POINT(26, "water_supply_point", 4, "供水管点"),
    WATER_RESOURCE(27, "water_resource", 4, "水源地"),
    WATER_SUPPLY_PLANT(28, "water_supply_plant", 4, "供水厂"),
    GS_PRODUCT_LINE(29, "gs_product_line", 4, "供水生产线"),
    GS_PROCESS_UNIT(30, "gs_process_unit", 4, "供水工艺单元"),
    SEWERAGE_USER(31, "sewerage_user", 5, "排水户"),
    WATER_COMPANY(32, "water_company", 4, "水务公司"),
    TEMPERATURE_MONITORING(33, "temperature_monitoring", 0, "温度监测站"),
    PRESSURE_POINT(34, "PressurePoint", 0, "管网压力点"),
    GS_PUMP_STATION(35, "gs_pump_station", 0, "供水加压泵站"),
    RIVER_PUMP_STATION(36, "river_pump_station", 0, "河道泵站"),
    RAW_WATER_PUMP_STATION(37, "raw_water_pump_station", 0, "原水泵站"),
    MANHOLE(38, "manhole", 0, "窨井"),
    RIVER_MONITOR(39, "river_monitor", 0, "河道监测点"),
    WATER_LEVEL_STATION(40, "water_level_station", 0, "水位站"),
    LINE_MONITOR_POINT(41, "line_monitor_point", 0, "水位站"),

    RAW_WATER_LINE(42, "raw_water_line", 0, "原水管线"),
    RAW_WATER_POINT(43, "raw_water_point", 0, "原水管点"),
    DRAINAGE_ENTITY(44, "drainage_entity", 0, "排水户"),
    WARE_HOUSE(45, "warehouse", 0, "仓库"),
    DRAINAGE_VALVE(46, "drainageValve", 0, "排水阀"),
    REGION(47, "region", 0, "区域"),
    FLOW_STATION(48, "flow_station", 0, "流量站"),
    WORK_SHOP(49, "workshop", 0, "厂房"),
    ENTERPRISE_OUTLET(50, "enterprise_outlet", 0, "企业排口"),
    WQUALITY_STATION(51, "wquality_station", 0, "水质监测固定站"),
    WQUALITY2_STATION(52, "wquality2_station", 0, "水质监测简易站"),
    RIVER_SECTION(53, "river_section", 0, "河道断面"),
    MANUAL_INSPECTION_POINT(54, "manual_inspection_point", 0, "人工检测点"),
    WEATHER_STATION(55, "weather_station", 0, "气象站"),
    POPULATED_AREAS(56, "populated_areas", 0, "人口密集区"),
    WATER_QUALITY_STATION(57, "water_quality_station", 0, "水质站")
    ;

    /**
     * 键
     */
    private final Integer key;
    /**
     * 值
     */
    private final String value;

    /**
     * 组类型
     */
    private final Integer type;


    /**
     * Chinese display name returned by getName; it is separate from the inherited name(), which
     * gives the constant identifier such as PUMP_STATION.
     */
    private final String name;

    FacilityTypeCodeEnum(Integer key, String value, Integer type, String name) {
        this.key = key;
        this.value = value;
        this.type = type;
        this.name = name;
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
     * Unboxes the stored Integer; every constant passes a literal, so the field is never null.
     */
    public int getType() {
        return this.type;
    }

    public String getName() {
        return name;
    }


    /**
     * getMap:获取枚举数据Map. <br>
     *
     * @return Map<Integer, String>
     */
    public static Map<Integer, String> getMap() {
        // Builds a new mutable HashMap on each call, so callers can modify it without affecting
        // one another; its iteration order is not the declaration order.
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }



    /**
     * 根据key获取名称
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // key is unboxed for this int comparison, so a null argument throws
            // NullPointerException. The loop does not stop at a match, but because keys are unique
            // the result is the same: key 6 yields 泵站 and key 99 yields null.
            if (value.getKey() == key) {
                name = value.getName();
            }
        }
        return name;
    }

    public static String getNameByValue(String values) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            String s = value.getValue();
            // equals is called on the stored code, not on the argument, so a null argument matches
            // nothing and yields null. Matching is case-sensitive: "PressurePoint" matches
            // PRESSURE_POINT but "pressure_point" does not.
            if (s.equals(values)) {
                name = value.getName();
                break;
            }
        }
        return name;
    }

    public static FacilityTypeCodeEnum getByValue(String values) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            String s = value.getValue();
            if (s.equals(values)) {
                name = value.getName();
                // Returns the constant itself at the first match, so "outlet" gives OUTLET; as in
                // getNameByValue, a null or unknown code returns null.
                return value;
            }
        }
        return null;
    }

    /**
     * 根据key获取值
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // Unboxes key the same way as getNameByKey, so null throws and an unknown key returns
            // null; key 48 gives "flow_station".
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * 根据值获取key
     */
    public static Integer getKeyByValue(String values) {
        Integer key = null;
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // All codes are distinct, so scanning to the end still finds at most one key; a null
            // argument returns null.
            if (value.getValue().equals(values)) {
                key = value.getKey();
            }
        }
        return key;
    }

    /**
     * 根据type 类型查找对应的枚举
     */
    public static List<FacilityTypeCodeEnum> getEnums(Integer type) {
        List<FacilityTypeCodeEnum> list = new ArrayList<>();
        for (FacilityTypeCodeEnum value : FacilityTypeCodeEnum.values()) {
            // type is unboxed, so null throws. The result keeps declaration order and is empty for
            // an unused group: group 3 gives twelve constants starting with RAIN_STATION, and
            // group 1 gives only PUMP_STATION.
            if (value.getType() == type) {
                list.add(value);
            }
        }
        return list;
    }
}
