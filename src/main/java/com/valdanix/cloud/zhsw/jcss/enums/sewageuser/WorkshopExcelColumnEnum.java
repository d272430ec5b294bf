/*
 * Describes the columns of a workshop spreadsheet. Each constant pairs a header title with a bean
 * field name, a required flag and an export type code. getMap turns the constants into an ordered
 * title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.sewageuser;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * 车间 导出变量
 */
public enum WorkshopExcelColumnEnum implements IBaseEnum {

    /**
     * Declaration order sets the column order that getMap returns.
     */
    NAME("名称", "name", true, 0),
    CODE("编码", "code", true, 0),
    TYPE("行政区划", "divisionName", true, 0),
    STAGE("管点编码", "pointCode", true, 0),
    ADDRESS("具体位置", "address", false, 0),
    WORKSHOP_ENTERED_LIST("入驻企业", "workshopEnteredStr", false, 2),
    LNG_LATS("设施位置", "lngLats", true, 1);

    private final String title;
    private final String field;
    private final Boolean required;
    private final Integer exportType;

    WorkshopExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * Walks values() in declaration order into a LinkedHashMap, so the keys keep column order. A
     * repeated title would overwrite the earlier entry, but all seven titles differ, so the map
     * holds seven entries, such as "名称" to "name".
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WorkshopExcelColumnEnum value : WorkshopExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
    }

    /**
     * Boxed Boolean, set only from the constructor literals.
     */
    public Boolean getRequired() {
        return required;
    }

    public Integer getExportType() {
        return exportType;
    }

}
