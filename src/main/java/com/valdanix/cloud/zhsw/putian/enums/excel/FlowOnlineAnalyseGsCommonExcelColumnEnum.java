/*
 * Lists the metric columns of a flow online analysis export: cumulative outflow in ten-thousand
 * tonnes, unmetered hours and online rate in percent. The units appear only in the titles, so the
 * values in each field are expected in those units. getMap keeps this order.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.valdanix.cloud.zhsw.jcyj.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum FlowOnlineAnalyseGsCommonExcelColumnEnum implements IBaseEnum {
    OUT_FLOW_TOTAL("出水量-累计（万吨）", "outFlowTotal"),
    TOTAL_UNMEASURE_DURATION("未计量时长（小时）", "totalUnmeasureDuration"),
    ONLINE_RATE("在线率（%）", "onlineRate");

    private final String title;

    private final String field;

    FlowOnlineAnalyseGsCommonExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Returns a new ordered map, outFlowTotal first and onlineRate last, built from the
     * declaration order.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = new LinkedHashMap<>();
        for (FlowOnlineAnalyseGsCommonExcelColumnEnum value : FlowOnlineAnalyseGsCommonExcelColumnEnum.values()) {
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
     * Returns null, and getKey returns 0, so callers must use getField for the column's field.
     */
    public String getValue() {
        return null;
    }

    public int getKey() {
        return 0;
    }
}
