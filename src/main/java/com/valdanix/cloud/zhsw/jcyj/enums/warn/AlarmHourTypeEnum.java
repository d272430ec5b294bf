/*
 * Buckets alarm durations into five ranges numbered 1 to 5, from 0h-6h up to over 24h, and
 * implements IBaseEnum with the number as key and the range label as value.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.warn;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.HashMap;
import java.util.Map;

/**
 * description: 报警时数
 */
public enum AlarmHourTypeEnum implements IBaseEnum {
    /**
     * 0-6h
     */
    ZERO_SIX(1, "0h-6h"),
    /**
     * 6h-12h
     */
    SIX_TWELVE(2, "6h-12h"),
    /**
     * 12h-18h
     */
    TWELVE_EIGHTEEN(3, "12h-18h"),
    /**
     * 18h-24h
     */
    EIGHTEEN_TWENTY_FOUR(4, "18h-24h"),
    /**
     * 24h以上
     */
    TWENTY_FOUR(5, "24h以上");

    private Integer type;
    private String name;

    AlarmHourTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // Unboxes the stored Integer; every constructor call passes a literal, so it is never null
        // here.
        return type;
    }

    public static Map<Integer, String> getMap() {
        // Keys are the numbers 1 to 5, so map.get(1) returns "0h-6h"; capacity 16 holds all five
        // entries without resizing.
        Map<Integer, String> map = new HashMap<>(16);
        for (AlarmHourTypeEnum value : values()) {
            map.put(value.getKey(), value.getValue());
        }
        return map;
    }
}
