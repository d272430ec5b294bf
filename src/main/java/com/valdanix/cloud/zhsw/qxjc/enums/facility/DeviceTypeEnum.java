/*
 * Gives four device kinds fixed integer codes and display labels, with static lookups from a code
 * to the constant name or label, each scanning values() in declaration order.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.facility;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * @Description: DeviceTypeEnum
 */
public enum DeviceTypeEnum implements IBaseEnum {
    /**
     * 液位计
     */
    LEVEL_SENSOR(1, "液位计"),
    /**
     * 流量计
     */
    FLOW_STATION(2, "流量计"),
    /**
     * 智能井盖
     */
    SMART_MANHOLE_COVER(3, "智能井盖"),
    /**
     * 水质检测仪
     */
    WATER_QUALITY_DETECTOR(4, "水质检测仪");


    /**
     * Codes 1 to 4 are distinct, so each lookup matches at most one constant.
     */
    private final Integer key;
    private final String value;

    DeviceTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return this.key;
    }

    /**
     * Builds a new HashMap on each call; for example key 3 maps to the SMART_MANHOLE_COVER label.
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        DeviceTypeEnum[] values = values();
        for (DeviceTypeEnum value : values) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }

    public static String getNameByKey(Integer key) {
        String name = null;
        for (DeviceTypeEnum value : DeviceTypeEnum.values()) {
            // Unboxes the Integer argument, so a null key throws NullPointerException; an unknown
            // key such as 9 returns null.
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    public static String getValueByKey(Integer key) {
        String name = null;
        for (DeviceTypeEnum value : DeviceTypeEnum.values()) {
            // Returns the label, not the name: key 2 gives the FLOW_STATION label.
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }

}
