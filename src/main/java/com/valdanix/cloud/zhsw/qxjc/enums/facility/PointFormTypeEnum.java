/*
 * Encodes manhole shape as 1 for round and 2 for square or other. Helpers map a number to the
 * label or to the constant name, or return the whole number-to-label map.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.facility;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.qxjc.enums.IBaseEnum;

import java.util.Map;

/**
 * @program: 窨井形状
 */
public enum PointFormTypeEnum implements IBaseEnum {
    ROUND(1,"圆形"),
    OTHER(2,"正方形和其他");

    private final Integer key;

    private final String value;

    PointFormTypeEnum(Integer key, String value){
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
     * Returns a new two-entry HashMap, with 1 mapped to "圆形" and 2 mapped to "正方形和其他".
     */
    public static Map<Integer, String> getMap() {
        Map<Integer, String> map = Maps.newHashMap();
        for (PointFormTypeEnum value : PointFormTypeEnum.values()) {
            map.put(value.getKey(),value.getValue());
        }
        return map;
    }

    /**
     * getNameByKey(2) returns "OTHER", and any key other than 1 or 2 returns null. A null key
     * throws NullPointerException on unboxing.
     */
    public static String getNameByKey(Integer key) {
        String name = null;
        for (PointFormTypeEnum value : PointFormTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.name();
            }
        }
        return name;
    }

    /**
     * getValueByKey(1) returns "圆形", and an unmatched key again returns null.
     */
    public static String getValueByKey(Integer key) {
        String name = null;
        for (PointFormTypeEnum value : PointFormTypeEnum.values()) {
            if (value.getKey() == key) {
                name = value.getValue();
            }
        }
        return name;
    }
}
