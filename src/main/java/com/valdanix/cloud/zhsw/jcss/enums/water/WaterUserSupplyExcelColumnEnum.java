/*
 * Defines the spreadsheet columns for water user supply records: each constant holds a Chinese
 * header title, a property name and a required flag. getMap yields a title-to-field map in
 * declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.water;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterUserSupplyExcelColumnEnum implements IBaseEnum {
    /**
     * Every column here passes false for required, so none is mandatory.
     */
    CODE("用水户编码", "code", false),
    NAME("用水户", "name", false),
    WATER_TYPE_NAME("用水类型", "waterTypeName", false),
    TIME("供水时间范围", "time", false),
    SUPPLY("供水量(m³)", "supply", false),
    CREATE_TIME("上传时间", "createTime", false),
    ;


    private final String title;

    private final String field;

    private final Boolean required;


    WaterUserSupplyExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Iterates values() into a new LinkedHashMap, giving six entries from code to createTime in
     * order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterUserSupplyExcelColumnEnum value : WaterUserSupplyExcelColumnEnum.values()) {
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
     * 为了实现IBaseEnum接口
     */
    @Override
    public String getValue() {
        // Returns null for every constant, and getKey returns 0, so these methods do not
        // distinguish columns.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
