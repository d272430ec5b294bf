/*
 * Lists the columns of one spreadsheet layout, each constant pairing a display title with an
 * object field name and a required flag. getMap turns the constants into a title-to-field lookup
 * in declaration order, and getValue returns the same field name, so the columns can be used
 * either as a map or through IBaseEnum.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum LineMonitorPointExcelColumnEnum implements IBaseEnum {
    /**
     * Only the first four columns are flagged required; the other five are optional.
     */
    BUSINESS_TYPE("所属业务", "businessTypeStr", true),
    TYPE("站点类型", "typeStr", true),
    NAME("站点名称", "name", true),
    POINT_CODE("关联管点编码", "pointCode", true),
    DIVISION_NAME("行政区划", "divisionName", false),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName", false),
    APPENDANT("附属物", "appendantStr", false),
    FEATURE("特征点", "featureStr", false),
    ROAD_NAME("所在道路", "roadName", false);


    private final String title;
    private final String field;
    private final Boolean required;

    LineMonitorPointExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (LineMonitorPointExcelColumnEnum value : values()) {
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

    /**
     * Every constant reports key 0, so the key cannot tell columns apart.
     */
    @Override
    public int getKey() {
        return 0;
    }
}
