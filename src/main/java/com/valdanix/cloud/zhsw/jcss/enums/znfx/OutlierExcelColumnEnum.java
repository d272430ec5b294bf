/*
 * Four constants each carry a display title and a field-name string, and getMap returns them as a
 * new title-to-field LinkedHashMap in declaration order. For example, "管点类别" to "categoryName" is
 * the third entry.
 */
package com.valdanix.cloud.zhsw.jcss.enums.znfx;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum OutlierExcelColumnEnum implements IBaseEnum {
    CODE("编码", "code", false),
    NAME("名称", "name", false),
    CATEGORY_NAME("管点类别", "categoryName", false),
    APPENDANT_NAME("附属物", "appendantName", false);

    private final String title;
    private final String field;
    /**
     * Passed as false for all four constants; getValue and getKey below likewise give null and 0
     * regardless of the constant.
     */
    private final Boolean required;


    OutlierExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Each call builds a new map of four entries.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for (OutlierExcelColumnEnum value : OutlierExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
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
}
