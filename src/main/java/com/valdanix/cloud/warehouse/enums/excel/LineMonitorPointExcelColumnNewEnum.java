/*
 * Lists a second column layout in which each constant pairs a display title with a field name and
 * a required flag. getMap builds a title-to-field lookup in declaration order, and getValue
 * returns the field name.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum LineMonitorPointExcelColumnNewEnum implements IBaseEnum {
    /**
     * Constant names match their field strings, and every column is flagged optional, so
     * getRequired is false for all nine.
     */
    name("管点名称", "name", false),
    code("管点编码", "code", false),
    featureName("管点特征", "featureName", false),
    appendantName("管点附属物", "appendantName", false),
    roadName("所在道路", "roadName", false),
    divisionName("行政区划", "divisionName", false),
    manageUnitName("管理单位", "manageUnitName", false),
    deviceTypeName("监测设备类型", "deviceTypeName", false),
    deviceName("监测设备名称", "deviceName", false);

    private final String title;
    private final String field;
    private final Boolean required;

    LineMonitorPointExcelColumnNewEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * A new LinkedHashMap per call keeps the nine titles in declaration order, first the name
     * column and last the device name column.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (LineMonitorPointExcelColumnNewEnum value : values()) {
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
