/*
 * Defines the four columns of the rainfall Excel export, pairing each header title with a field
 * name, and returns them as a header-to-field map.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * @program: 列
 */
public enum RainfallExcelColumnEnum implements IBaseEnum{
    ONE("时间","time"),
    TWO("降雨量(mm)","rainfall"),
    THREE("霅溪河道-上游液位(m)","upstreamLevel"),
    FORE("霅溪河道-下游液位(m)","downstreamLevel")
    ;

    private final String title;

    private final String field;

    RainfallExcelColumnEnum(String title,String field){
        this.title=title;
        this.field=field;
    }

    /**
     * Builds a fresh HashMap on each call, so callers may change it without affecting others. Its
     * iteration order does not follow declaration order, and a repeated title would keep only the
     * last field.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (RainfallExcelColumnEnum value : RainfallExcelColumnEnum.values()) {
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
