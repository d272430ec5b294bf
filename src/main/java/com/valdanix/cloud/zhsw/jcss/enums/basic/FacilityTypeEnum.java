/*
 * Enumerates facility and monitoring-point types, each with an integer key, a Chinese label and a
 * group number held in type. Static helpers build a key-to-label map, look up a label or constant
 * name by key or by name, and collect the lowercase names of every constant in one group. Keys are
 * not all distinct, so every key-based helper resolves a shared key to the last constant declared
 * with it.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.google.common.collect.Sets;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;
import java.util.Set;

/**
 * Groups in use: 1 is PUMP_STATION only, 2 is GATE_STATION only, 3 covers the constants keyed 12
 * to 24, and every other constant is 0.
 */
public enum FacilityTypeEnum implements IBaseEnum {
    //管线:1,管点:2.河道:3,片区:4,道路:5, 泵站:6, 闸站:7, 入河排口:8, 污水厂:9, 易涝点:10, 下穿桥:11, 雨量站:12, led板:13, 市政管网水质:14, 污水管网流量监测点:15，污水窨井液位监测点:16，污水窨井电导率监测点:17,污水窨井液位电导率监测点:18,工业园区大型水质站:19, 工业园区小型水质站:20, 雨水管网流量监测点:21, 雨水窨井液位监测点:22，雨水窨井电导率监测点:23, 雨水窨井液位电导率监测点:24
    LINE(1, "管线", 0),
    POINT(2, "管点", 0),
    RIVER(3, "河道", 0),
    DISTRICT(4, "片区", 0),
    ROAD(5, "道路", 0),
    PUMP_STATION(6, "泵站", 1),
    GATE_STATION(7, "闸站", 2),
    OUTLET(8, "入河排口", 0),
    SEWAGE_PLANT(9, "污水厂", 0),
    WATERLOGGED_POINT(10, "易涝点", 0),
    UNDERPASS_BRIDGE(11, "下穿桥", 0),
    RAIN_STATION(12, "雨量站", 3),
    LED_BOARD(13, "LED板", 3),
    MUNICIPAL_PIPE_WATER_QUALITY(14, "市政管网水质监测点", 3),
    SEWAGE_PIPE_WATER_FLOW(15, "污水管网流量监测点", 3),
    SEWAGE_MANHOLE_WATER_LEVEL(16, "污水窨井液位监测点", 3),
    SEWAGE_MANHOLE_DDL(17, "污水窨井电导率监测点", 3),
    SEWAGE_MANHOLE_LEVEL_DDL(18, "污水窨井液位电导率监测点", 3),
    BIG_WATER_QUALITY_STATION(19, "工业园区大型水质站", 3),
    SMALL_WATER_QUALITY_STATION(20, "工业园区小型水质站", 3),
    RAINWATER_PIPE_WATER_FLOW(21, "雨水管网流量监测点", 3),
    RAINWATER_MANHOLE_WATER_LEVEL(22, "雨水窨井液位监测点", 3),
    RAINWATER_MANHOLE_DDL(23, "雨水窨井电导率监测点", 3),
    RAINWATER_MANHOLE_LEVEL_DDL(24, "雨水窨井液位电导率监测点", 3),
    WS_PRODUCT_LINE(25, "污水厂生产线", 0),
    WS_PROCESS_UNIT(26, "污水厂工艺单元", 0),
    WATER_SUPPLY_POINT(27, "供水管点", 0),
    NETWORK_ACCESS_ENTERPRISE(28, "入网企业", 0),
    WATER_SUPPLY_LINE(29, "供水管线", 0),
GS_PRODUCT_LINE(31, "供水厂生产线", 0),
GS_PROCESS_UNIT(32, "供水厂工艺单元", 0),
	WATER_COMPANY(33,"水务公司",0),
    WATER_SUPPLY_PLANT(34, "供水厂", 0),
	WATER_RESOURCE(35,"水源地",0),
	SEWERAGE_USER(36,"排水户",0)
	,MANHOLE(37,"窨井",0)
	,GS_PUMP_STATION(38,"供水加压泵站",0)
	,RIVER_PUMP_STATION(39,"河道泵站",0)
	,RAW_WATER_PUMP_STATION(40,"原水泵站",0)
	,RAW_WATER_POINT(41,"原水管点",0)
	,RAW_WATER_LINE(42,"原水管线",0)
	,POINT_SOURCE(43,"农村点源",0)
	,PUMP(44,"二供泵站",0)
	,BUSSINESS(45,"营业所",0)
	,RAIN_WATER_PIPE(46,"雨水管网",0)
	,SEWAGE_PIPE(47,"污水管网",0)
	,CASTOR(48,"篦子",0)
	,WAREHOUSE(49,"仓库",0)
	,HYDRANT(50,"消防栓",0)
	,DRAINAGE_ENTITY(51,"排水户",0)
    ,RIVER_POINT(52, "河道点", 0),
    RIVER_LINE(53, "河道线", 0),
    RIVER_SECTION(54, "河道断面", 0),
    /**
     * This constant and the two after it all use key 55, so key lookups for 55 resolve to
     * LINE_MONITOR_POINT_QUALITY.
     */
    LINE_MONITOR_POINT_PRESSURE(55, "管网监测点-压力", 0),
    LINE_MONITOR_POINT_FLOW(55, "管网监测点-流量", 0),
    LINE_MONITOR_POINT_QUALITY(55, "管网监测点-水质", 0),
    WORKSHOP(56, "厂房", 0),
    FACTORY(57, "厂区", 0),
    /**
     * Reuses FACTORY's key 57; because JCD is declared later, key lookups for 57 resolve to JCD.
     */
    JCD(57, "监测点", 0),
    PQF(58, "排气阀", 0),
    FMJ(59, "阀门井", 0),
    REACH(60, "河段", 0),
    RIVER_MONITOR_QUALITY(61, "河道水质监测站", 0),
    DRAINAGEVALVE(62,"排水阀",0),
    ENTERPRISE_OUTLET(63,"企业排口",0),
    REGION(64, "区域", 0),
    DRAINAGE_ENTITY_LICENSE(65, "排水证", 0),
    /**
     * Key 30 is declared out of order; declaration order only changes results where keys repeat.
     */
    WATERLOG(30, "易涝点（名城）", 0),
    VALVE(66, "阀门", 0),
    ;

    private final Integer key;
    private final String value;
    private final Integer type;
    FacilityTypeEnum(Integer key, String value, Integer type) {
        this.key = key;
        this.value = value;
        this.type = type;
    }
    @Override
    public String getValue() {
        return value;
    }
    @Override
    public int getKey() {
        return key;
    }
    public int getType(){
    	return type;
    }
	/**
	 * Builds a new HashMap on each call. A repeated key overwrites the earlier entry, so 55 maps
	 * to "管网监测点-水质" and 57 to "监测点". The map therefore holds fewer entries than there are
	 * constants.
	 */
	public static Map<Integer,String> getMap(){
    	Map<Integer,String> map = Maps.newHashMap();
        for(FacilityTypeEnum value : values()){
           map.put(value.getKey(), value.getValue());
        }
    	return map;
    }
    /**
     * Scans all constants without stopping at the first hit and returns the constant name of the
     * last match, or null if none matches. The key is unboxed for the == test, so it must not be
     * null.
     */
    public static String getNameByKey(Integer key){
    	String name = null;
    	for(FacilityTypeEnum value : values()) {
    		if(value.getKey()==key) {
    			name = value.name();
    		}
    	}
    	return name;
    }
    /**
     * Works like getNameByKey but returns the label, e.g. 57 gives "监测点" rather than "厂区".
     */
    public static String getValueByKey(Integer key){
    	String name = null;
    	for(FacilityTypeEnum value : values()) {
    		if(value.getKey()==key) {
    			name = value.getValue();
    		}
    	}
    	return name;
    }
    /**
     * Returns a new concurrent hash set holding the lowercase constant names in the given group: 1
     * gives {"pump_station"}, and an unused group gives an empty set. type is unboxed for the
     * comparison, so it must not be null.
     */
    public static Set<String> getTypeCodes(Integer type){
    	Set<String> list = Sets.newConcurrentHashSet();
    	for(FacilityTypeEnum value : values()) {
    		if(value.getType()==type) {
    			list.add(value.name().toLowerCase());
    		}
    	}
    	return list;
    }
    /**
     * Accepts the constant name as written, in all lowercase or in all uppercase, so
     * "pump_station" and "PUMP_STATION" both give "泵站". A mixed-case name such as "Pump_Station"
     * gives null.
     */
    public static String getValueByName(String name) {
    	String enumValue  = null;
    for(FacilityTypeEnum value : values()) {
           if(value.name().equals(name) || value.name().toLowerCase().equals(name) || value.name().toUpperCase().equals(name)) {
               enumValue = value.getValue();
           }
       }
    	return enumValue;
    }
}
