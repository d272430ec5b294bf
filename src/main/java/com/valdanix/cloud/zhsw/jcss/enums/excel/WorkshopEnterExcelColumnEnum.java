/*
 * Describes the columns of a workshop-tenancy spreadsheet. Each constant holds a header title, an
 * entity field, a required flag and a fixed string value, with accessors generated by Lombok's
 * @Getter. getMap gives an ordered title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum WorkshopEnterExcelColumnEnum implements IBaseEnum {
    WORKSHOP_CODE("厂房编码", "workshopCode", true, "CF1"),
    ENTERPRISE_CODE("入驻企业名称", "enterpriseName", true, "名称1"),
    ENTER_DATE("入驻时间", "enterDate", true, "2024-12-21"),
    TERMINATION_DATE("退租时间", "terminationDate", false, "2025-12-21"),
    ;
    private final String title;
    private final String field;
    private final Boolean required;
    /**
     * Holds one fixed string per column, for example "CF1" for WORKSHOP_CODE; getMap leaves it
     * out.
     */
    private final String simpleValue;

    WorkshopEnterExcelColumnEnum(String title, String field, Boolean required, String simpleValue) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.simpleValue = simpleValue;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WorkshopEnterExcelColumnEnum value : WorkshopEnterExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns the entity field name, for example "enterpriseName" for ENTERPRISE_CODE.
     */
    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
