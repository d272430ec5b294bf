/*
 * Describes the columns of a water user spreadsheet, pairing each header title with the field it
 * fills and marking whether the column is mandatory; only the code and name columns are required.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

/**
 * @ClassName WaterUserExcelColumnEnum
 */
public enum WaterUserExcelColumnEnum implements IBaseEnum {
    CODE("用水户编码","code",true),
    NAME("用水户","name",true),
    ADDRESS("地址","address",false),
    DISTRICT_NAMES("所属片区","districtNames",false),
    IS_SERVICE_DISTRICT_NAME("是否维护所在片区","isServiceDistrictName",false),
    UPDATE_TIME("修改时间","updateTime",false)
    ;

    WaterUserExcelColumnEnum(String title,String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    private final String title;

    private final String field;

    private final Boolean required;

    /**
     * Builds a new map on each call, from header title to field name in declaration order, so the
     * first entry is 用水户编码 mapped to code. The titles are distinct, so no entry overwrites
     * another.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String,String> map = Maps.newLinkedHashMap();
        for(WaterUserExcelColumnEnum value : WaterUserExcelColumnEnum.values()){
            map.put(value.getTitle(),value.getField());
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
     * Every constant returns null here and 0 from getKey, so IBaseEnum-based lookups cannot tell
     * columns apart; use the title and field instead.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
