/*
 * Describes fifteen columns, each mapping a display title to a field name with a required flag,
 * and offers lookups in both directions: getMap goes from title to field, getByField from field
 * back to the constant. getMap uses a plain HashMap, so its iteration order is not declaration
 * order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.Map;

public enum PointExcelColumnEnum implements IBaseEnum {

    /**
     * Ten of the fifteen columns are required; the optional ones are build date, address,
     * description, management unit and feature.
     */
    code("管点编码", "code", true),
    name("管点名称", "name", true),
    surveyDrawCode("测绘编号", "surveyDrawCode", true),
    buildDate("建设日期", "buildDate", false),
    divisionName("行政区划", "divisionName", true),
    geometryInfo("设施位置", "geometryInfo", true),
    address("地址", "address", false),
    description("描述", "description", false),
    regionTypeValue("关联区域类型", "regionTypeValue", true),
    regionObjectName("关联区域名称", "regionObjectName", true),
    GROUND_ELEVATION("地面高程(m)", "groundElevation", true),
    manageUnitName("管理单位", "manageUnitName", false),
    appendant("附属物", "appendantName", true),
    feature("特征点", "featureName", false),
    category("管点类别", "categoryName", true);

    private final String title;
    private final String field;
    private final Boolean required;

    PointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (PointExcelColumnEnum value : values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Scans the constants in declaration order and returns the first whose field equals the
     * argument; an unknown or null field yields null, so callers must check the result.
     */
    public static PointExcelColumnEnum getByField(String field){
        for (PointExcelColumnEnum value : values()) {
            if(value.getField().equals(field)){
                return value;
            }
        }
        return null;
    }

    public Boolean getRequired() {
        return required;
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
