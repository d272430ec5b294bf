/*
 * Lists the leading columns of a flow online analysis export: water company, plant, and monitor
 * item with its unit. getMap gives the title-to-field pairs in declaration order. The interface
 * here comes from the jcyj package, not the putian one.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum FlowOnlineAnalyseCommonExcelColumnEnum implements IBaseEnum {
    MANAGE_UNIT_NAME("水司", "manageUnitName"),
    FACILITY_NAME("水厂", "facilityName"),
    MONITOR_ITEM_NAME_AND_UNIT("监测项", "monitorItemNameAndUnit");

    private final String title;

    private final String field;

    FlowOnlineAnalyseCommonExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a fresh ordered map of three entries: "水司"→manageUnitName, "水厂"→facilityName, then
     * "监测项"→monitorItemNameAndUnit.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (FlowOnlineAnalyseCommonExcelColumnEnum value : FlowOnlineAnalyseCommonExcelColumnEnum.values()) {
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
     * Returns null for every constant, and getKey returns 0, so only getTitle and getField carry
     * data.
     */
    public String getValue() {
        return null;
    }

    public int getKey() {
        return 0;
    }
}
