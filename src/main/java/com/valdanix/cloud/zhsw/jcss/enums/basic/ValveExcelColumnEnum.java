/*
 * Lists the columns of the valve Excel import: each constant holds a header title, the bean
 * property it fills and whether the column is required. getMap turns the constants into a
 * title-to-property lookup in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ValveExcelColumnEnum implements IBaseEnum {

    POINT_CODE("管点编码", "pointCode",true),
    VALVE_TYPE_STR("阀门类型", "valveTypeStr",false),
    COVER_TEXTURE_STR("井盖材质", "coverTextureStr",false);

    private final String title;
    private final String field;
    private final Boolean required;

    ValveExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a fresh map on each call, so callers may change it freely; LinkedHashMap keeps
     * declaration order, so POINT_CODE's title maps to pointCode and comes first, and the required
     * flag is not carried into the map.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();

        for (ValveExcelColumnEnum value : values()) {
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
