/*
 * Fixed catalogue of facility types, each pairing a numeric code from 1 to 35 with a Chinese
 * description. The codes are unique across all constants, so each code names at most one type. The
 * static helpers translate between code, constant name and description. Each helper scans every
 * constant in declaration order on each call and returns null when nothing matches.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.Map;

/**
 * 设施CODE枚举
 */
public enum FacilityTypeEnum implements IBaseEnum {
    //------------------------Basic-----------------------
    /**
     * 市政管网
     */
    LINE(1, "管网"),
    /**
     * 窨井
     */
    POINT(2, "窨井"),
    /**
     * 河道
     */
    RIVER(3, "河道"),
    /**
     * 片区
     */
    DISTRICT(4, "片区"),
    /**
     * 道路
     */
    ROAD(5, "道路"),
    /**
     * 泵站
     */
    PUMP_STATION(6, "泵站"),
    /**
     * 闸站
     */
    GATE_STATION(7, "闸站"),
    /**
     * 入河排口
     */
    OUTLET(8, "入河排口"),
    /**
     * 污水厂
     */
    SEWAGE_PLANT(9, "污水厂"),
    /**
     * 易涝点
     */
    WATERLOGGED_POINT(10, "易涝点"),
    /**
     * 下穿桥
     */
    UNDERPASS_BRIDGE(11, "下穿桥"),
    /**
     * 雨量站
     */
    RAIN_STATION(12, "雨量站"),
    /**
     * LED板
     */
    LED_BOARD(13, "LED板"),
    /**
     * 市政管网水质监测点
     */
    MUNICIPAL_PIPE_WATER_QUALITY(14, "市政管网水质监测点"),
    /**
     * 污水管网流量监测点
     */
    SEWAGE_PIPE_WATER_FLOW(15, "污水管网流量监测点"),
    /**
     * 污水窨井液位监测点
     */
    SEWAGE_MANHOLE_WATER_LEVEL(16, "污水窨井液位监测点"),
    /**
     * 污水窨井电导率监测点
     */
    SEWAGE_MANHOLE_DDL(17, "污水窨井电导率监测点"),
    /**
     * 污水窨井液位电导率监测点
     */
    SEWAGE_MANHOLE_LEVEL_DDL(18, "污水窨井液位电导率监测点"),
    /**
     * 工业园区大型水质站
     */
    BIG_WATER_QUALITY_STATION(19, "工业园区大型水质站"),
    /**
     * 工业园区小型水质站
     */
    SMALL_WATER_QUALITY_STATION(20, "工业园区小型水质站"),
    /**
     * 雨水管网流量监测点
     */
    RAINWATER_PIPE_WATER_FLOW(21, "雨水管网流量监测点"),
    /**
     * 雨水窨井液位监测点
     */
    RAINWATER_MANHOLE_WATER_LEVEL(22, "雨水窨井液位监测点"),
    /**
     * 雨水窨井电导率监测点
     */
    RAINWATER_MANHOLE_DDL(23, "雨水窨井电导率监测点"),
    /**
     * 雨水窨井液位电导率监测点
     */
    RAINWATER_MANHOLE_LEVEL_DDL(24, "雨水窨井液位电导率监测点"),
    /**
     * 污水生产线
     */
    WS_PRODUCT_LINE(25, "污水生产线"),
    /**
     * 污水工艺单元
     */
    WS_PROCESS_UNIT(26, "污水工艺单元"),
    /**
     * 供水管点
     */
    WATER_SUPPLY_POINT(27, "供水管点"),
    /**
     * 入网企业
     */
    NETWORK_ACCESS_ENTERPRISE(28, "入网企业"),
    /**
     * 供水管线
     */
    WATER_SUPPLY_LINE(29, "供水管线"),
    /**
     * 易涝点（名城）
     */
    WATERLOG(30, "易涝点（名城）"),
    /**
     * 供水生产线
     */
    GS_PRODUCT_LINE(31, "供水生产线"),
    /**
     * 供水工艺单元
     */
    GS_PROCESS_UNIT(32, "供水工艺单元"),
    /**
     * 水务公司
     */
    WATER_COMPANY(33, "水务公司"),
    /**
     * 供水厂
     */
    WATER_SUPPLY_PLANT(34, "供水厂"),
    /**
     * 水源地
     */
    WATER_RESOURCE(35, "水源地");

    /**
     * 类型
     */
    private final Integer key;
    /**
     * 描述
     */
    private final String value;

    FacilityTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    /**
     * Implements the IBaseEnum contract, so code holding that interface can read this type's code
     * and description.
     */
    @Override
    public String getValue() {
        return value;
    }

    /**
     * Unboxes the stored Integer into the int the interface requires.
     */
    @Override
    public int getKey() {
        return key;
    }

    /**
     * Builds a new HashMap on every call, mapping each code to its description, for example 3 to
     * 河道. Changes to the returned map do not touch the enum.
     */
    public static Map<Integer,String> getMap(){
        Map<Integer,String> map = Maps.newHashMap();
        for(FacilityTypeEnum value : FacilityTypeEnum.values()){
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * Returns the constant name, for example "PUMP_STATION" for 6, rather than the description.
     * Gives null for a code outside 1 to 35.
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (FacilityTypeEnum value : FacilityTypeEnum.values()) {
            // Comparing the int from getKey with the Integer argument unboxes the argument, so a
            // null key throws NullPointerException instead of returning null. The loop has no
            // break, but unique codes mean at most one constant matches.
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    /**
     * Same scan as getNameByKey, including its behaviour for null and unknown keys, but returns
     * the description: 12 gives 雨量站.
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

    /**
     * Matches on the exact, case-sensitive constant name: "RIVER" gives 河道, while "river" or a
     * null name gives null because no name() equals it.
     */
    public static String getValueByName(String name) {
        String value = null;
        for (FacilityTypeEnum typeEnum : FacilityTypeEnum.values()) {
            if (typeEnum.name().equals(name)) {
                value = typeEnum.getValue();
            }
        }
        return value;
    }
}
