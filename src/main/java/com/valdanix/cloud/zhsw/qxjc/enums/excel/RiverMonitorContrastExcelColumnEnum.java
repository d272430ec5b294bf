/*
 * Defines the three columns of the upstream and downstream water-level comparison export, each
 * pairing a header title with a field name, exposed as a header-to-field map.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * @program: 列
 */
public enum RiverMonitorContrastExcelColumnEnum implements IBaseEnum{
    ONE("时间","time"),
    TWO("上游水位","upstreamLevel"),
    THREE("下游水位","downstreamLevel")
    ;

    private final String title;

    private final String field;

    RiverMonitorContrastExcelColumnEnum(String title, String field){
        this.title=title;
        this.field=field;
    }

    /**
     * Rebuilt on every call into a HashMap keyed by title, so "上游水位" maps to "upstreamLevel".
     * HashMap iteration does not keep declaration order, and a repeated title would overwrite the
     * earlier field.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (RiverMonitorContrastExcelColumnEnum value : RiverMonitorContrastExcelColumnEnum.values()) {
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
