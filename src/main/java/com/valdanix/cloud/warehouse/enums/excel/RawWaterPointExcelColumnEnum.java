/*
 * Each constant pairs a display title with a field name and a required flag, and getMap turns the
 * whole set into a title-to-field lookup kept in declaration order. Here getValue yields the field
 * name, and getKey is the same for every constant.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;

@Getter
public enum RawWaterPointExcelColumnEnum implements IBaseEnum {
    /**
     * 管点编码
     */
    CODE("管点编码", "code", true),
    /**
     * 地面高程(m)
     */
    GROUND_ELEVATION("地面高程(m)", "groundElevation", true),
    /**
     * 附属物
     */
    APPENDANT("附属物", "appendantName", false),
    /**
     * 特征点
     */
    FEATURE("特征点", "featureName", false),
    /**
     * 埋深
     */
    WELL_DEEP("埋深", "wellDeep", false),
    /**
     * 管顶高程
     */
    POINTTOPELEVATION("管顶高程", "pointTopElevation", false),
    /**
     * GIS定位
     */
    LNGLATS("地理位置(经度,纬度)", "lngLats", true),
    /**
     * 区域
     */
    DIVISION("行政区划", "divisionName", true),

    ROADNAME("所在道路", "roadName", false),

    ADDRESS("地址", "address", false),

    ORGNAME("管理单位", "manageUnitName", false),

    INFO_TIME("数据获取时间", "infoTime", false),

    REMARK("备注", "remark", false);

    private final String title;
    private final String field;
    /**
     * Boxed flag that is true for CODE, GROUND_ELEVATION, LNGLATS and DIVISION and false for the
     * other nine; Lombok exposes it as getRequired().
     */
    private final Boolean required;

    RawWaterPointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a fresh LinkedHashMap on each call, so entries follow declaration order: CODE's title
     * maps to "code" first, and REMARK's title maps to "remark" last.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (RawWaterPointExcelColumnEnum value : RawWaterPointExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        // Every constant reports key 0.
        return 0;
    }
}
