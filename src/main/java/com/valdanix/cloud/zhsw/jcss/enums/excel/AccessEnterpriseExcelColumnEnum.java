/*
 * Describes a spreadsheet layout as enum constants, each pairing a header title with a bean field
 * name and a required flag. getMap walks values() in declaration order and puts each title and its
 * field into a fresh LinkedHashMap, so the map iterates from CODE to ROAD_NAME.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum AccessEnterpriseExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", true),
    NAME("名称", "name", true),
    DIVISION_NAME("行政区划", "divisionName", true),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName", false),
    LNGLATS("设施位置", "lngLats", true),
    /**
     * The REMARK column fills the description field, so a lookup by the title "描述" returns
     * "description", not "remark".
     */
    REMARK("描述", "description", false),

    MANAGE_STAFF_NAME("责任人", "manageStaffName", false),
    ROAD_NAME("道路名", "roadName", false),
    ;

    /**
     * 列名称
     */
    private final String title;
    /**
     * 字段
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;

    AccessEnterpriseExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map on every call and leaves the required flag out, so a caller that needs it
     * reads getRequired on the constants.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (AccessEnterpriseExcelColumnEnum value : values()) {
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
