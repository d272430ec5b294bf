/*
 * Catalogues another numbering of facility kinds, each with a numeric key, a Chinese label stored
 * as value, and a group number, with static lookups by key, by group and by constant name. Some
 * keys here repeat. Lookups that scan without stopping therefore return the last declared match,
 * and getMap keeps the last label for a repeated key. getTypeCodes returns lower-cased constant
 * names as codes.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.util.Map;
import java.util.Set;

/**
 * 类描述：
 * 设施类型枚举
 */
public enum FacilityTypeEnum implements IBaseEnum{
    /**
     * Only groups 1, 2 and 3 are used besides 0. Group 1 is PUMP_STATION, group 2 is GATE_STATION,
     * and group 3 runs from RAIN_STATION through RAINWATER_MANHOLE_LEVEL_DDL.
     */
    LINE(1, "管线", 0), POINT(2, "管点", 0), RIVER(3, "河道", 0), DISTRICT(4, "片区", 0), ROAD(5, "道路", 0), PUMP_STATION(6, "泵站", 1), GATE_STATION(7, "闸站", 2), OUTLET(8, "入河排口", 0), SEWAGE_PLANT(9, "污水厂", 0), WATERLOGGED_POINT(10, "易涝点", 0), UNDERPASS_BRIDGE(11, "下穿桥", 0),
    RAIN_STATION(12, "雨量站", 3), LED_BOARD(13, "LED板", 3),
    MUNICIPAL_PIPE_WATER_QUALITY(14,"市政管网水质监测点",3),
    SEWAGE_PIPE_WATER_FLOW(15,"污水管网流量监测点",3),
    SEWAGE_MANHOLE_WATER_LEVEL(16,"污水窨井液位监测点",3),
    SEWAGE_MANHOLE_DDL(17,"污水窨井电导率监测点",3),
    SEWAGE_MANHOLE_LEVEL_DDL(18,"污水窨井液位电导率监测点",3),
    BIG_WATER_QUALITY_STATION(19,"工业园区大型水质站",3),
    SMALL_WATER_QUALITY_STATION(20,"工业园区小型水质站",3),
    RAINWATER_PIPE_WATER_FLOW(21,"雨水管网流量监测点",3),
    RAINWATER_MANHOLE_WATER_LEVEL(22,"雨水窨井液位监测点",3),
    RAINWATER_MANHOLE_DDL(23,"雨水窨井电导率监测点",3),
    RAINWATER_MANHOLE_LEVEL_DDL(24,"雨水窨井液位电导率监测点",3),
    WS_PRODUCT_LINE(25, "污水厂生产线", 0),
    WS_PROCESS_UNIT(26, "污水厂工艺单元", 0),
    WATER_SUPPLY_POINT(27, "供水管点", 0),
    NETWORK_ACCESS_ENTERPRISE(28, "入网企业", 0),
    WATER_SUPPLY_LINE(29, "供水管线", 0),
    GS_PRODUCT_LINE(31, "供水厂生产线", 0),
    GS_PROCESS_UNIT(32, "供水厂工艺单元", 0),
    WATER_COMPANY(33, "水务公司", 0),
    WATER_SUPPLY_PLANT(34, "供水厂", 0),
    WATER_RESOURCE(35,"水源地",0),
    SEWERAGE_USER(36, "排水户", 0),
    MANHOLE(37, "窨井", 0),
    GS_PUMP_STATION(38, "供水加压泵站", 0),
    RIVER_PUMP_STATION(39, "河道泵站", 0),
    RAW_WATER_PUMP_STATION(40, "原水泵站", 0),
    RAW_WATER_POINT(41, "原水管点", 0),
    RAW_WATER_LINE(42, "原水管线", 0),
    POINT_SOURCE(43, "农村点源", 0),
    PUMP(44, "二供泵站", 0),
    BUSSINESS(45, "营业所", 0),
    RAIN_WATER_PIPE(46, "雨水管网", 0),
    SEWAGE_PIPE(47, "污水管网", 0),
    CASTOR(48, "篦子", 0),
    WAREHOUSE(49, "仓库", 0),
    HYDRANT(50, "消防栓", 0),
    DRAINAGE_ENTITY(51, "排水户", 0),
    RIVER_POINT(52, "河道点", 0),
    RIVER_LINE(53, "河道线", 0),
    RIVER_SECTION(54, "河道断面", 0),
    /**
     * Key 55 is shared by three constants and key 57 by FACTORY and JCD, and key 30 is skipped. So
     * getValueByKey(55) returns 管网监测点-水质, getNameByKey(57) returns "JCD", and key 30 returns null.
     */
    LINE_MONITOR_POINT_PRESSURE(55, "管网监测点-压力", 0),
    LINE_MONITOR_POINT_FLOW(55, "管网监测点-流量", 0),
    LINE_MONITOR_POINT_QUALITY(55, "管网监测点-水质", 0),
    WORKSHOP(56,"厂房",0),
    FACTORY(57,"厂区",0),
    JCD(57,"监测点",0),
    PQF(58,"排气阀",0),
    FMJ(59,"阀门井",0),
    REACH(60,"河段",0),
    RIVER_MONITOR_QUALITY(61,"河道水质监测站",0),
    DRAINAGEVALVE(62,"排水阀",0),
    ENTERPRISE_OUTLET(63,"企业排口",0),
    REGION(64,"区域",0),
    DRAINAGE_ENTITY_LICENSE(65,"排水证",0),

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


    FacilityTypeEnum(Integer key, String value, Integer type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }

    @Override
    public String getValue() {
        return this.value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    public int getType() {
        return this.type;
    }


    /**
     * getMap:获取枚举数据Map. <br>
     *
     * @return Map<Integer, String>
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            // A repeated key overwrites the earlier entry, so the map has fewer entries than there
            // are constants, and key 55 maps to 管网监测点-水质.
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * 根据key获取枚举名称
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            // key is unboxed, so null throws NullPointerException; the method returns the constant
            // identifier from name(), not the Chinese label.
            if (value.getKey()==key){
                name = value.name();
            }
        }
        return name;
    }

    /**
     * 根据key获取值
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            if (value.getKey()==key){
                name = value.getValue();
            }
        }
        return name;
    }

    /**
     * 根据type 类型查找对应枚举的小写名称
     */
    public static Set<String> getTypeCodes(Integer type) {
        // Builds a concurrent set, so the result has no fixed order and repeated names collapse.
        // Group 3 yields thirteen codes such as "rain_station" and "led_board", and a null group
        // throws on unboxing.
        Set<String> list = Sets.newConcurrentHashSet();
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            if (value.getType()==type){
                list.add(value.name().toLowerCase());
            }
        }
        return list;
    }

    public static String getValueByName(String name){
        String enumValue = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            // Accepts the identifier exactly as declared, fully lower-cased or fully upper-cased,
            // so "manhole" and "MANHOLE" both give 窨井 while "Manhole" gives null; a null name
            // matches nothing and returns null.
            if(value.name().equals(name)||value.name().toLowerCase().equals(name)||value.name().toUpperCase().equals(name)){
                enumValue = value.getValue();
            }
        }
        return enumValue;
    }
}
