/*
 * Defines the spreadsheet columns for water user supply entries, each with a Chinese header title,
 * a property name and a required flag, and getMap returns them as a title-to-field map in
 * declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.water;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterUserSupplyExcelImportColumnEnum implements IBaseEnum {
    /**
     * All five columns are marked required; start and end time are separate columns.
     */
    NAME("用水户", "name", true),
    WATER_TYPE("用水类型", "waterType", true),
    SUPPLY("供水量m³", "supply", true),
    START_TIME("供水开始时间", "startTime", true),
    END_TIME("供水结束时间", "endTime", true),
    ;


    private final String title;

    private final String field;

    private final Boolean required;


    WaterUserSupplyExcelImportColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a fresh map each call, ordered name, waterType, supply, startTime, endTime.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterUserSupplyExcelImportColumnEnum value : WaterUserSupplyExcelImportColumnEnum.values()) {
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

    /**
     * 为了实现IBaseEnum接口
     */
    @Override
    public String getValue() {
        // Fixed null for every constant, and getKey is fixed 0, so neither can identify a column.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
