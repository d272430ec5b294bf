/*
 * Describes the raw-water pipe-point import columns, giving each constant a header title, field
 * name and required flag. getMap returns an ordered title-to-field lookup. Unlike most sibling
 * enums, getValue here returns the field name.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description 原水管点导入模板列对应枚举类
 */
public enum RawWaterPointExcelColumnEnum implements IBaseEnum {

    /**
     * Required columns are code, ground elevation, location and division. The remaining nine may
     * be blank.
     */
    CODE("管点编码", "code", true),
    GROUND_ELEVATION("地面高程(m)", "groundElevation", true),
    APPENDANT("附属物", "appendantName", false),
    FEATURE("特征点", "featureName", false),
    WELL_DEEP("埋深", "wellDeep", false),
    POINTTOPELEVATION("管顶高程", "pointTopElevation", false),
    LNGLATS("地理位置(经度,纬度)", "lngLats", true),
    DIVISION("行政区划", "divisionName", true),
    ROADNAME("所在道路", "roadName", false),
    ADDRESS("地址", "address", false),
    ORGNAME("管理单位", "manageUnitName", false),
    INFO_TIME("数据获取时间", "infoTime", false),
    REMARK("备注", "remark", false),
    ;

    private final String title;
    private final String field;
    private final Boolean required;

    RawWaterPointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (RawWaterPointExcelColumnEnum value : RawWaterPointExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns the same string as getField, for example "lngLats" for LNGLATS. getKey still gives 0
     * for every constant, so keys cannot tell columns apart.
     */
    @Override
    public String getValue() {
        return field;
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
