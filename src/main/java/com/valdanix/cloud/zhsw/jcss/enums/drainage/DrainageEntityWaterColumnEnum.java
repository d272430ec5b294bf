/*
 * Lists the columns of the water usage Excel sheet for drainage entities, from entity name and
 * household number through to the month and the tap and self-provided water volumes. Each constant
 * holds a header title, a property name and a required flag, and getMap returns the titles mapped
 * to their fields in declaration order.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description   用水计量 Excel 列定义
 **/
public enum DrainageEntityWaterColumnEnum implements IBaseEnum {
    /**
     * Every column here passes false for required, unlike the import columns, where four of five
     * are required.
     */
    NAME("排水户名称","name",false),
    HOUSEHOLD_NUMBER("户号","householdNumber",false),
    DRAINAGE_ENTITY_TYPE_NAME("排水户类型","drainageEntityTypeName",false),
    CATEGORY_NAME("排水户类别","categoryName",false),
    MONTH("用水月份","month",false),
    TAP_WATER("自来水用量(m³)","tapWater",false),
    SELF_PROVIDED_WATER("自备水用量(m³)","selfProvidedWater",false);

    /**
     * 列名
     */
    private final String title;

    /**
     * 字段名
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;

    DrainageEntityWaterColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Returns a new seven-entry map on each call.
     */
    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for(DrainageEntityWaterColumnEnum value : DrainageEntityWaterColumnEnum.values()) {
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
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
