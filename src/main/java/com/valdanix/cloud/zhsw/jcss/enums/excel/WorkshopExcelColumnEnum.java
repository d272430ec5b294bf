/*
 * Describes the columns of a workshop spreadsheet, pairing each header title with an entity field,
 * a required flag and an export type number. Lombok's @Getter generates the accessors, and getMap
 * builds an ordered title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum WorkshopExcelColumnEnum implements IBaseEnum {
    NAME("名称", "name", true, 0),
    CODE("编码", "code", true, 0),
    FACTORY_FACILITY_NAME("所属厂区", "factoryFacilityName", true, 0),
    /**
     * Despite the constant name TYPE, this column's title and field refer to the division name,
     * mapping to "divisionName".
     */
    TYPE("行政区划", "divisionName", true, 0),
    ADDRESS("具体位置", "address", false, 0),
    WORKSHOP_ENTERED_LIST("入驻企业", "workshopEnteredStr", false, 2),
    LNG_LATS("设施位置", "lngLats", true, 1),
    ;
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
     * Walks values() in declaration order, so the map runs from "名称" to "设施位置".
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
}
