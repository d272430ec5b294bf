/*
 * Defines the ordered header titles and bean field names for a plant consumption export. getMap
 * returns them as a title-to-field map, and IBaseEnum's value is the field name.
 */
package com.valdanix.cloud.zhsw.putian.dto.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum PlantConsumptionAnalysisExcelColumnDTO implements IBaseEnum {

    facilityName("名称", "facilityName", false),
    dataDate("分析日期", "dataDate", false),
    inWater("原水量（m³）", "inWater", false),
    outWater("供水量（m³）", "outWater", false),
    plantConsumption("厂耗量（m³）","plantConsumption",false);

    private final String title;
    private final String field;
    /**
     * false for each of the five constants.
     */
    private final Boolean required;

    PlantConsumptionAnalysisExcelColumnDTO(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Declaration order from values() and LinkedHashMap insertion order put 名称 → facilityName
     * first and 厂耗量（m³） → plantConsumption last, in a new map per call.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (PlantConsumptionAnalysisExcelColumnDTO value : values()) {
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

    public Boolean getRequired() {
        return required;
    }

    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
