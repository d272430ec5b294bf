/*
 * Lists four columns: code, name, point category and feature point. Each pairs a display title
 * with a field name and a required flag that is false for all four. getMap turns them into an
 * ordered title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterSupplyOutlierExcelColumnEnum implements IBaseEnum {

    /**
     * 编码
     */
    CODE("编码", "code", false),

    /**
     * 名称
     */
    NAME("名称", "name", false),

    /**
     * 管点类别
     */
    CATEGORY_NAME("管点类别", "categoryName", false),

    /**
     * 特征点
     */
    FEATURE_NAME("特征点", "featureName", false),;
    /**
     * The title becomes the key of the map, so each constant needs its own.
     */
    private final String title;
    private final String field;
    private final Boolean required;

    WaterSupplyOutlierExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map per call in declaration order, giving 编码, 名称, 管点类别, 特征点 as keys in that
     * order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterSupplyOutlierExcelColumnEnum value : WaterSupplyOutlierExcelColumnEnum.values()) {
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

    /**
     * Both interface methods return the same fixed result for every constant.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
