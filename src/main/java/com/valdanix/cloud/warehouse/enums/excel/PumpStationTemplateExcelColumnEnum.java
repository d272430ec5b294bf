/*
 * Maps the seven column titles of one layout to object field names, with no per-column required
 * flag. getMap returns the pairs in a HashMap whose iteration order is not declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.Map;

/**
 * 泵站导入
 */
public enum PumpStationTemplateExcelColumnEnum implements IBaseEnum {

    CODE("设施编码", "code"),
    NAME("设施名称", "name"),
    ORG_NAME("管理单位", "manageUnitName"),
    DUTY_USER_NAME("责任人", "dutyUserName"),
    REMARK("备注", "remark"),
    /**
     * The location column maps to geometryInfo, while some sibling enums map a similar title to
     * lngLats.
     */
    GEOMETRY_INFO("地理位置(经度,纬度)", "geometryInfo"),
    DIVISION_NAME("行政区划", "divisionName"),
    ;

    private final String title;
    private final String field;

    PumpStationTemplateExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Each call builds a new map with one entry per constant.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (PumpStationTemplateExcelColumnEnum value : values()) {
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

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
