/*
 * Public facility and monitoring point kinds coded 1 to 24, with every key unique among the
 * constants. Besides the IBaseEnum helpers, it offers getMap from code to Chinese label and two
 * key lookups, one returning the constant's Java name and one its label.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 公共设施类型
 */

public enum FacilityTypeEnum implements IBaseEnum {
    LINE(1, "管网"),
    POINT(2, "窨井"),
    RIVER(3, "河道"),
    DISTRICT(4, "片区"),
    ROAD(5, "道路"),
    PUMP_STATION(6, "泵站"),
    GATE_STATION(7, "闸站"),
    OUTLET(8, "入河排口"),
    SEWAGE_PLANT(9, "污水厂"),
    WATERLOGGED_POINT(10, "易涝点"),
    UNDERPASS_BRIDGE(11, "下穿桥"),
    RAIN_STATION(12, "雨量站"),
    LED_BOARD(13, "LED板"),
    //分类整合
    MUNICIPAL_PIPE_WATER_QUALITY(14, "市政管网水质监测点"),
    SEWAGE_PIPE_WATER_FLOW(15, "污水管网流量监测点"),
    SEWAGE_MANHOLE_WATER_LEVEL(16, "污水窨井液位监测点"),
    SEWAGE_MANHOLE_DDL(17, "污水窨井电导率监测点"),
    SEWAGE_MANHOLE_LEVEL_DDL(18, "污水窨井液位电导率监测点"),
    BIG_WATER_QUALITY_STATION(19, "工业园区大型水质站"),
    SMALL_WATER_QUALITY_STATION(20, "工业园区小型水质站"),
    RAINWATER_PIPE_WATER_FLOW(21, "雨水管网流量监测点"),
    RAINWATER_MANHOLE_WATER_LEVEL(22, "雨水窨井液位监测点"),
    RAINWATER_MANHOLE_DDL(23, "雨水窨井电导率监测点"),
    RAINWATER_MANHOLE_LEVEL_DDL(24, "雨水窨井液位电导率监测点");


    private final Integer key;
    private final String value;

    FacilityTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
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
     * Includes every constant without checking isShow, which gives the same result as
     * IBaseEnum.toMap here because no constant overrides it.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (FacilityTypeEnum value : values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    public static String getNameByKey(final Integer key) {
        String name = null;
        for (final FacilityTypeEnum value : values()) {
            // The Integer key is unboxed for ==, so a null key throws NullPointerException; the
            // loop keeps going after a match, which gives the same result because the keys are
            // unique. Key 6 yields "PUMP_STATION", and an unknown key yields null.
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(final Integer key) {
        String name = null;
        for (final FacilityTypeEnum value : values()) {
            // Matches the same way as getNameByKey but returns the label, so key 6 gives "泵站".
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }
}
