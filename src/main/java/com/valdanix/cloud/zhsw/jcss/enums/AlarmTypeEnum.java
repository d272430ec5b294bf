/*
 * Alarm kinds, each holding a code string in title (the same text as the constant name) and a
 * Chinese description in field; getMap turns them into a code-to-description lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import com.google.common.collect.Maps;

import java.util.Map;

/**
 * 报警类型枚举
 */
public enum AlarmTypeEnum implements IBaseEnum {

    OFFLINE("OFFLINE", "设备离线"),
    FAILURE("FAILURE", "设备故障"),
    FACTOR_OFFLINE("FACTOR_OFFLINE", "因子离线"),
    FACTOR("FACTOR", "因子报警");

    private final String title;

    private final String field;

    AlarmTypeEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new HashMap on each call, so callers may change it freely; for example "FACTOR"
     * maps to "因子报警".
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (AlarmTypeEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }
}
