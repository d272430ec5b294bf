/*
 * Describes the six columns of a hydrant sheet, each with a header title, field name and required
 * flag. getMap returns the title-to-field pairs in declaration order, and getRequired reports
 * whether a column must be filled.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum HydrantExcelColumnEnum implements IBaseEnum {

    /**
     * excel导入字段
     */
    CODE("编码", "code", true),
    NAME("名称", "name", true),
    DIVISION_NAME("行政区划", "divisionName", true),
    /**
     * MANAGE_UNIT_NAME and REMARK are the two optional columns; CODE, NAME, DIVISION_NAME and
     * LNGLATS are required.
     */
    MANAGE_UNIT_NAME("管理单位", "manageUnitName", false),
    LNGLATS("设施位置", "lngLats", true),
    REMARK("描述", "description", false);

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

    HydrantExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Six distinct titles give six entries, and the 描述 header maps to the description field.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (HydrantExcelColumnEnum value : HydrantExcelColumnEnum.values()) {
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
