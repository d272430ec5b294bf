/*
 * Column headers and their matching field names for a pump-station data analysis spreadsheet;
 * getMap returns them as a title-to-field map in declaration order, from the time column through
 * the lowest level.
 */
package com.valdanix.huzhou.jcss.enums.analysis;

import com.google.common.collect.Maps;
import com.valdanix.huzhou.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

//泵站数据分析 Excel 的列
public enum DataAnalysisPumpExcelColumnEnum implements IBaseEnum {
    ONE("时间", "time"),
    TWO("开启时长", "duration"),
    THREE("总排涝量(万m³)", "totalDrainage"),
    FOUR("泵池平均液位(m)", "avgValue"),
    FIVE("泵池最高液位(m)", "maxValue"),
    SIX("泵池最低液位(m)", "minValue");

    DataAnalysisPumpExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * A LinkedHashMap keeps the six columns in the order ONE to SIX, so reordering the constants
     * reorders the output columns.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DataAnalysisPumpExcelColumnEnum value : values()) {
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
        // A null here and a 0 from getKey for all six constants mean IBaseEnum.toMap would
        // collapse them into a single entry.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
