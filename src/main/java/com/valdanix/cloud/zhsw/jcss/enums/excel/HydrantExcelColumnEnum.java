/*
 * Describes the hydrant sheet columns, each constant holding a header title, a field name and a
 * required flag. getMap turns the six constants into a LinkedHashMap from title to field, kept in
 * declaration order with CODE first.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum HydrantExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code",true),
    NAME("名称", "name",true),
    DIVISION_NAME("行政区划", "divisionName",true),
    MANAGE_UNIT_NAME("管理单位", "manageUnitName",false),
    LNGLATS("设施位置", "lngLats",true),
    /**
     * REMARK fills the description field, so its title "描述" maps to "description".
     */
    REMARK("描述", "description",false),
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
    private  final  Boolean required;

    HydrantExcelColumnEnum(String title, String field,Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }


    /**
     * The required flag is not copied into the map, so a caller checking mandatory columns must
     * iterate the constants and read getRequired.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (HydrantExcelColumnEnum value : values()) {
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
