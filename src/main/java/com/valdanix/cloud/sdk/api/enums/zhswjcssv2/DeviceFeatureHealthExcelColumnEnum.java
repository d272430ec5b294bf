/*
 * Defines the eight columns of a device feature health spreadsheet export, each pairing a column
 * title with a field name. getMap builds a new title-to-field map in declaration order, from "风险点"
 * to "事件状态".
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

public enum DeviceFeatureHealthExcelColumnEnum implements IBaseEnum {
    ONE("风险点","facilityCode"),
    TWO("风险点类型","facilityTypeName"),
    THREE("风险类型","typeName"),
    FOUR("分析因子","factorName"),
    FIVE("开始时间","startTime"),
    SIX("结束时间","endTime"),
    SEVEN("风险状态","isEndName"),
    EIGHT("事件状态","isEventName");

    private final String title;
    private final String field;

    DeviceFeatureHealthExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * The titles are all distinct, so the map always has eight entries.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        DeviceFeatureHealthExcelColumnEnum[] values = DeviceFeatureHealthExcelColumnEnum.values();
        for (DeviceFeatureHealthExcelColumnEnum value : values) {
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

    /**
     * getValue returns null and getKey returns 0 for every constant, so only title and field tell
     * the columns apart.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
