/*
 * Defines the nine columns of a drainage valve sheet, each with a header title, a field name and a
 * required flag. Seven are required; only ds and texture are optional. getMap exposes the
 * title-to-field pairs.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.Map;

public enum DrainageValveExcelColumnEnum implements IBaseEnum {
    /*** 排水阀名称*/
    NAME("排水阀名称", "name",true),
    CODE("排水阀编码","code",true),
    manageUnitName("管理单位", "manageUnitName",true),
    divisionName("行政区划", "divisionName",true),
    categoryName("排水阀类别", "categoryName",true),
    ds("管径(mm)", "ds",false),
    texture("材质", "texture",false),
    pointName("管点", "pointName",true),
    geometryInfo("地理位置", "geometryInfo",true)
    ;

    /*** Excel展示*/
    private final String title;
    /*** 字段名称*/
    private final String field;

    /**** 是否必填 */
    private final Boolean required;

    DrainageValveExcelColumnEnum(String title, String field, Boolean required){
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static Map<String, String> getMap() {
        // This uses a plain HashMap, so entries come back in hash order rather than in the order
        // the constants are declared. Code that writes headers from this map cannot rely on column
        // order.
        Map<String, String> map = Maps.newHashMap();
        for (DrainageValveExcelColumnEnum value : DrainageValveExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public Boolean getRequired() {
        return this.required;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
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
