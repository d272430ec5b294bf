/*
 * Pairs each column title with an object field name and a required flag for a six-column layout,
 * and getMap exposes the pairs as a title-to-field map in declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum OutletExcelColumnEnum implements IBaseEnum {

    /**
     * Four of the six columns are required; only the management unit and the description are
     * optional.
     */
    CODE("编码", "code",true),
    NAME("名称", "name",true),
    DIVISION_NAME("行政区划", "divisionName",true),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName",false),
    LNGLATS("设施位置", "lngLats",true),
    /**
     * The remark constant maps to the description field, so the constant name and the field name
     * differ.
     */
    REMARK("描述", "description",false)
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    OutletExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (OutletExcelColumnEnum value : values()) {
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
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
