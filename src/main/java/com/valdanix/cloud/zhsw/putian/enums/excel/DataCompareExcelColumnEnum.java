/*
 * Lists the statistics columns of a data comparison export: minimum, time of minimum, maximum,
 * time of maximum and average. getMap links each header title to its row field in declaration
 * order.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum DataCompareExcelColumnEnum implements IBaseEnum {

    MIN("最小值", "min"),
    MIN_TIME("最小值时间", "minTime"),
    MAX("最大值", "max"),
    MAX_TIME("最大值时间", "maxTime"),
    AVG("平均值", "avg");

    private final String title;

    private final String field;

    DataCompareExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new ordered map on each call, from "最小值"→min through "平均值"→avg, so a caller may
     * change it without affecting later calls.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (DataCompareExcelColumnEnum value : DataCompareExcelColumnEnum.values()) {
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

    /**
     * Returns null, and getKey returns 0, for every constant, so callers that need the field must
     * use getField.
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
