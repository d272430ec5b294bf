/*
 * Describes the columns of a spreadsheet of facility records. Each constant pairs a header title
 * with a field name and a required flag. getMap turns the constants into a title-to-field map in
 * declaration order. getRequired tells callers whether a column is mandatory.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum AccessEnterpriseExcelColumnEnum implements IBaseEnum {

    /**
     * excel导入字段
     */
    CODE("编码", "code", true),
    NAME("名称", "name", true),
    DIVISION_NAME("行政区划", "divisionName", true),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName", false),
    LNGLATS("设施位置", "lngLats", true),
    /**
     * Header and field names differ here, so the 描述 column maps to description, not remark.
     */
    REMARK("描述", "description", false),
    MANAGE_STAFF_NAME("责任人", "manageStaffName", false),
    ROAD_NAME("道路名", "roadName", false);
    /**
     * 导入key
     */
    private final String title;
    /**
     * 导出key
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;

    AccessEnterpriseExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a fresh map on each call, keyed by title. With eight distinct titles it holds eight
     * entries, CODE first and ROAD_NAME last.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (AccessEnterpriseExcelColumnEnum value : AccessEnterpriseExcelColumnEnum.values()) {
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

    public Boolean getRequired() {
        return required;
    }
}
