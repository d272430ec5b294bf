/*
 * Each constant pairs a title with a field name and a required flag, and getMap returns the titles
 * mapped to field names in declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;

@Getter
public enum WaterSupplyPointExcelColumnEnum implements IBaseEnum {
    /**
     * 管点编码
     */
    CODE("管点编码", "code", true),
    /**
     * 管点特征
     */
    FEATURE("管点特征", "featureName", true),
    /**
     * 管点附属物
     */
    APPEND("管点附属物", "appendName", true),
    /**
     * 地面高程(m)
     */
    GROUND_ELEVATION("地面高程(m)", "groundElevation", true),
    /**
     * 管顶高程(m)
     */
    POINT_TOP_ELEVATION("管顶高程（m）", "pointTopElevation", true),
    /**
     * 埋深(m)
     */
    DEEP("埋深(m)", "wellDeep", false),
    /**
     * 所在道路
     */
    roadName("所在道路", "roadName", false),
    /**
     * 管理单位
     */
    ORGNAME("管理单位", "manageUnitName", false),

    INFOTIME("数据获取时间", "infoTime", false),

    REMARK("备注", "remark", false),
    /**
     * GIS定位
     */
    LNGLATS("地理位置(经度,纬度)", "lngLats", true),

    DIVISION("行政区划", "divisionName", true),
    /**
     * The trailing comma before this semicolon is legal Java, so a new constant can be appended
     * above without editing the DIVISION line.
     */
    ;

    private final String title;
    private final String field;
    /**
     * True for CODE, FEATURE, APPEND, GROUND_ELEVATION, POINT_TOP_ELEVATION, LNGLATS and DIVISION,
     * and false for the other five constants.
     */
    private final Boolean required;

    WaterSupplyPointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static LinkedHashMap<String, String> getMap() {
        // Entries follow declaration order, so DEEP's title maps to "wellDeep" in sixth place and
        // DIVISION's title maps to "divisionName" last.
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterSupplyPointExcelColumnEnum value : WaterSupplyPointExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * getValue returns null and getKey returns 0 for every constant.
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
