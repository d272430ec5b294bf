/*
 * Maps the seven header titles of a facility template to field names, with no required flag.
 * getMap builds a title-to-field lookup for turning header cells into field names.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.Map;

public enum PumpStationTemplateExcelColumnEnum implements IBaseEnum {

    CODE("设施编码", "code"),
    NAME("设施名称", "name"),
    ORG_NAME("管理单位", "manageUnitName"),
    DUTY_USER_NAME("责任人", "dutyUserName"),
    REMARK("备注", "remark"),
    GEOMETRY_INFO("地理位置(经度,纬度)", "geometryInfo"),
    DIVISION_NAME("行政区划", "divisionName")
    ;

    private final String title;
    private final String field;

    PumpStationTemplateExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * The HashMap gives no column order. A new map is built on each call, so a caller changing it
     * does not affect later calls.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (PumpStationTemplateExcelColumnEnum value : PumpStationTemplateExcelColumnEnum.values()) {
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
