/*
 * Lists the columns of the monitoring station spreadsheet. Each column pairs a Chinese column
 * title with the name of the property it fills, and getMap turns the constants into a lookup from
 * title to property.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

/**
 * 监测站点信息
 */
public enum MonitorStationExcelColumnEnum implements IBaseEnum
{
    NAME ("名称","name"),
    CODE ("编码","code"),
    ADDRESS("详细地址","address"),
    ROAD_NAME("所属道路","roadName")


    ;

    private final String title;
    private final String field;

    MonitorStationExcelColumnEnum(String title, String field)
    {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new HashMap on each call, so each caller gets its own map. The titles are all
     * distinct, so each constant adds one entry; for example "所属道路" maps to "roadName".
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        MonitorStationExcelColumnEnum[] values = MonitorStationExcelColumnEnum.values();
        for (MonitorStationExcelColumnEnum value : values)
        {
            map.put(value.getTitle(),value.getField());
        }
        return map;
    }

    public String getTitle()
    {
        return title;
    }

    public String getField()
    {
        return field;
    }

    @Override
    public String getValue()
    {
        return null;
    }

    @Override
    public int getKey()
    {
        return 0;
    }
}
