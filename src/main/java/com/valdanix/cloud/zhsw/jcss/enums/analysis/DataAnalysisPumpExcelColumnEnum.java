/*
 * Defines the ordered columns of the pump-station analysis spreadsheet, pairing each Chinese
 * header title with its field name. It has the gate layout plus a total-drainage column in units
 * of ten thousand cubic metres. getMap turns the constants into an ordered title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcss.enums.analysis;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum DataAnalysisPumpExcelColumnEnum implements IBaseEnum {
    ONE("时间", "time"),
    TWO("开启时长", "duration"),
    THREE("总排涝量(万m³)", "totalDrainage"),
    FOUR("泵池平均液位(m)", "avgValue"),
    FIVE("泵池最高液位(m)", "maxValue"),
    SIX("泵池最低液位(m)", "minValue");

    private final String title;
    private final String field;

    DataAnalysisPumpExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Insertion order is kept, so the six entries run from 时间→time to 泵池最低液位(m)→minValue, the
     * order the columns appear in.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (DataAnalysisPumpExcelColumnEnum value : DataAnalysisPumpExcelColumnEnum.values()) {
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
