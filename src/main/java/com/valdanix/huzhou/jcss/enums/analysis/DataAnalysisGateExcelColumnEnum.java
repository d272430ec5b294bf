/*
 * Columns of a gate-well data analysis spreadsheet, each pairing a header title with the name of
 * the field that fills that column. getMap turns the constants into a title-to-field map whose
 * insertion order follows declaration order, so the columns come out in the order ONE to FIVE.
 */
package com.valdanix.huzhou.jcss.enums.analysis;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum DataAnalysisGateExcelColumnEnum implements IBaseEnum {

    ONE("时间", "time"),
    TWO("开启时长", "duration"),
    THREE("闸门井平均液位(m)", "avgValue"),
    FOUR("闸门井最高液位(m)", "maxValue"),
    FIVE("闸门井最低液位(m)", "minValue");

    DataAnalysisGateExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DataAnalysisGateExcelColumnEnum value : values()) {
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

    private final String title;
    private final String field;

    @Override
    public String getValue() {
        // This returns null and getKey returns 0 for every constant, so the IBaseEnum key and name
        // lookups cannot tell these constants apart.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
