/*
 * Defines the ordered columns of the gate-well liquid-level analysis spreadsheet, pairing each
 * Chinese header title with the field name its value is read from. getMap turns the constants into
 * a title-to-field map, so column order follows declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.analysis;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum DataAnalysisGateExcelColumnEnum implements IBaseEnum {
    ONE("时间", "time"),
    TWO("开启时长", "duration"),
    THREE("闸门井平均液位(m)", "avgValue"),
    FOUR("闸门井最高液位(m)", "maxValue"),
    FIVE("闸门井最低液位(m)", "minValue");

    private final String title;
    private final String field;

    DataAnalysisGateExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new map on each call; LinkedHashMap keeps insertion order, so 时间→time comes first
     * and 闸门井最低液位(m)→minValue last.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DataAnalysisGateExcelColumnEnum value : DataAnalysisGateExcelColumnEnum.values()) {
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
