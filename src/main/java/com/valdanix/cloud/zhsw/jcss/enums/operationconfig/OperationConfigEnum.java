/*
 * Pairs descriptive titles with the field or method-name strings used in operation configuration,
 * and getMap gathers every constant into a title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcss.enums.operationconfig;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum OperationConfigEnum implements IBaseEnum {

    WELL_DEEP_COUNT("埋深数量计算","wellDeepAnalyze"),
    DS_COUNT("管径数量计算","pipeDsAnalyze"),
    PUMP_TOTAL_RATED_FLOW("泵站额定流量计算","getAloneCountList"),
    DISTRICT("片区id","district"),
    DISTRICT_INDEX("片区级联id","district_index"),
    DISTRICT_FACILITY_ID("片区基础设施id","district_facility_id");

    private final String title;
    private final String field;

    OperationConfigEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Builds a new HashMap on each call, so changes made by one caller do not reach another; the
     * six titles are distinct, so the map always holds six entries.
     */
    public static Map<String, String> getMap(){
        final Map<String, String> map = Maps.newHashMap();
        for (OperationConfigEnum value : OperationConfigEnum.values()) {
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
