/*
 * Describes the columns of a river-point spreadsheet, each with its header title, the bean field
 * it fills and whether it is required. getMap turns the constants into an ordered title-to-field
 * lookup.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum RiverPointExcelColumnEnum implements IBaseEnum {

    CODE("河道点编码","code",true),
    RELATIONFACILITYTYPE("关联设施类型","relationFacilityTypeName",false),
    RELATIONFACILITYNAME("关联设施名称","relationFacilityName",false),
    RIVERNAME("所属河道","riverName",true);

    private final String title;

    private final String field;

    /**
     * Exposed only through getRequired; getMap does not include it.
     */
    private final Boolean required;


    RiverPointExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map on each call; the linked map keeps declaration order, so entries run from
     * the code column to the river column. A repeated title would overwrite the earlier entry.
     */
    public static LinkedHashMap<String, String> getMap(){
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for(RiverPointExcelColumnEnum value:values()){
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

    @Override
    public int getKey() {
        return 0;
    }

    @Override
    public String getValue() {
        return null;
    }
}
