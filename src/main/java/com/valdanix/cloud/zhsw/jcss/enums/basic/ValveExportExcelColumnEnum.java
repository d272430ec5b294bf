/*
 * Lists the columns of the valve Excel export: each constant holds a header title, the bean
 * property it reads and a required flag. getMap gives those titles and properties in declaration
 * order, so the map's order is the column order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ValveExportExcelColumnEnum implements IBaseEnum {

    POINT_CODE("管点编码", "pointCode",true),
    FEATURE_NAME("管点特征", "featureName",true),
    APPEND_NAME("管点附属物", "appendName",true),
    VALVE_TYPE_STR("阀门类型", "valveTypeStr",true),
    COVER_TEXTURE_STR("井盖材质", "coverTextureStr",true),
    /**
     * MANAGE_UNIT_NAME is the only column flagged as not required; the other five are all true.
     */
    MANAGE_UNIT_NAME("所属单位", "manageUnitName",false);

    private final String title;
    private final String field;
    private final Boolean required;

    ValveExportExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Returns a new LinkedHashMap on every call, so iterating it yields the six columns in
     * declaration order, from pointCode to manageUnitName; the required flag is left out of it.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();

        for (ValveExportExcelColumnEnum value : values()) {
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
