/*
 * Defines four spreadsheet columns for water users, each with a Chinese header title, a target
 * property name and a required flag, exposed in declaration order through getMap.
 */
package com.valdanix.cloud.zhsw.jcss.enums.water;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum WaterUserExcelImportColumnEnum implements IBaseEnum {
    CODE("用水户编码", "code", true),
    NAME("用水户", "name", true),
    /**
     * Location and remark may be left blank; only code and name are required.
     */
    LOCATION("经纬度", "location", false),
    REMARK("备注", "remark", false);


    private final String title;

    private final String field;

    private final Boolean required;


    WaterUserExcelImportColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Iterates values(), so the map keeps the order code, name, location, remark.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterUserExcelImportColumnEnum value : WaterUserExcelImportColumnEnum.values()) {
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
        // Fixed null for every constant, and getKey is fixed 0, so columns are told apart only by
        // title or field.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
