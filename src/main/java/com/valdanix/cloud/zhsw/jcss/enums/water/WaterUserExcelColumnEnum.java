/*
 * Describes the spreadsheet columns for water user records, pairing each Chinese header title with
 * a property name and a required flag. getMap returns titles mapped to field names in declaration
 * order, which fixes the column sequence.
 */
package com.valdanix.cloud.zhsw.jcss.enums.water;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * Module: Excel 列头
 */
public enum WaterUserExcelColumnEnum implements IBaseEnum {

    /**
     * Only the code and name columns are marked required; the other four are optional.
     */
    CODE("用水户编码", "code", true),
    NAME("用水户", "name", true),
    ADDRESS("地址", "address", false),
    DISTRICT_NAMES("所属片区", "districtNames", false),
    IS_SERVICE_DISTRICT_NAME("是否维护所在片区", "isServiceDistrictName", false),
    UPDATE_TIME("修改时间", "updateTime", false);

    private final String title;

    private final String field;

    private final Boolean required;


    WaterUserExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map per call, so the six entries always come back in constant order.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterUserExcelColumnEnum value : WaterUserExcelColumnEnum.values()) {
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
        // Returns null, as getKey returns 0, for every constant, so neither identifies a column.
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }

}
