/*
 * Defines the three columns of the rain and water-level monitoring export, each a header title
 * paired with a field name, exposed as a header-to-field map.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * @program: 列
 */
public enum RiverMonitorExcelColumnEnum implements IBaseEnum{
    ONE("时间","time"),
    TWO("降雨量(mm)","rainfall"),
    THREE("水位","waterLevel")
    ;

    private final String title;

    private final String field;

    RiverMonitorExcelColumnEnum(String title, String field){
        this.title=title;
        this.field=field;
    }

    /**
     * Each call returns a new HashMap keyed by title, so "水位" maps to "waterLevel". Its iteration
     * order is not the declaration order.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (RiverMonitorExcelColumnEnum value : RiverMonitorExcelColumnEnum.values()) {
            map.put(value.getTitle(),value.getField());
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
