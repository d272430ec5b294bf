/*
 * Lists the columns of a water-supply pipe-point spreadsheet, each with a header title, the entity
 * field it maps to and a required flag. getMap exposes them as an ordered title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterSupplyPointExcelColumnEnum implements IBaseEnum {
    CODE("管点编码", "code", true),
    FEATURE("管点特征", "featureName", true),
    APPEND("管点附属物", "appendName", true),
    GROUND_ELEVATION("地面高程(m)", "groundElevation", true),
    POINT_TOP_ELEVATION("管顶高程（m）", "pointTopElevation", true),
    DEEP("埋深(m)", "wellDeep", false),
    roadName("所在道路", "roadName", false),
    ORGNAME("管理单位", "manageUnitName", false),
    INFOTIME("数据获取时间", "infoTime", false),
    REMARK("备注", "remark", false),
    /**
     * The coordinate pair occupies a single column: the title names longitude and latitude
     * together, and both map to the one field lngLats.
     */
    LNGLATS("地理位置(经度,纬度)", "lngLats", true),
    DIVISION("行政区划", "divisionName", true),
    ;
    private final String title;
    private final String field;
    private final Boolean required;

    WaterSupplyPointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Insertion follows declaration order, so the returned map lists the titles from "管点编码"
     * through "行政区划", as declared.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterSupplyPointExcelColumnEnum value : WaterSupplyPointExcelColumnEnum.values()) {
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
