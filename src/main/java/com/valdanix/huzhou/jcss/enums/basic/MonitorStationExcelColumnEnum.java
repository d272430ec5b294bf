/*
 * Pairs each monitor-station spreadsheet column header with the property name it fills, and getMap
 * turns the four pairs into a header-to-property lookup, for example 所属道路 to roadName.
 */
package com.valdanix.huzhou.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.Map;

public enum MonitorStationExcelColumnEnum implements IBaseEnum {
    NAME("名称","name"),
    CODE("编码","code"),
    ADDRESS("详细地址","address"),
    ROAD_NAME("所属道路","roadName");

    private final String title;
    private final String field;

    MonitorStationExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new mutable HashMap on each call, keyed by title, so callers may change it freely;
     * a repeated title would keep only the later constant's field.
     */
    public static Map<String, String> getMap(){
        Map<String, String> map = Maps.newHashMap();
        for (MonitorStationExcelColumnEnum value : MonitorStationExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
