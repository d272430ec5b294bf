/*
 * Lists the columns of a district water supply sheet, each constant holding a header title and the
 * field it fills. getMap copies them into a LinkedHashMap keyed by title, keeping the ONE-to-EIGHT
 * declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DistrictWaterSupplyEnum implements IBaseEnum {
    ONE("污水片区", "districtName"),
    TWO("总供水量（万立方米）", "totalWaterSupply"),
    THREE("日均供水量（立方米）", "dayWaterSupply"),
    FOUR("开始日期", "startTimeStr"),
    FIVE("结束日期", "endTimeStr"),
    SIX("上报时间", "reportTime"),
    SEVEN("上报人", "reportUserName"),
    EIGHT("备注", "remark"),
    ;

    /**
     * 列名称
     */
    private final String title;
    /**
     * 字段
     */
    private final String field;

    DistrictWaterSupplyEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }


    /**
     * The declared return type is Map, but the map behind it is a LinkedHashMap, so iteration
     * still starts at "污水片区" → "districtName" and ends at "备注" → "remark"; the declared type alone
     * does not promise that order.
     */
    public static Map<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DistrictWaterSupplyEnum value : values()) {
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
