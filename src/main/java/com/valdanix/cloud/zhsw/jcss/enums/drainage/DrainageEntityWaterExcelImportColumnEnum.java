/*
 * Lists the columns expected when importing monthly water usage, each with a header title, a
 * property name and a required flag. getMap returns the titles mapped to their fields in
 * declaration order, so a header row can be translated into property names.
 */
package com.valdanix.cloud.zhsw.jcss.enums.drainage;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * @Description   用水计量导入字段列表
 **/
public enum DrainageEntityWaterExcelImportColumnEnum implements IBaseEnum {
    NAME("排水户","name",true),
    HOUSEHOLD_NUMBER("户号","householdNumber",true),
    /**
     * The title itself states the expected YYYY-MM month format.
     */
    MONTH("用水月份(YYYY-MM)","month",true),
    TAP_WATER("自来水用量(m³)","tapWater",true),
    /**
     * The self-provided water volume is the only optional column, and the other four are required.
     */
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

    DrainageEntityWaterExcelImportColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    public static LinkedHashMap<String,String> getMap(){
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for(DrainageEntityWaterExcelImportColumnEnum value : DrainageEntityWaterExcelImportColumnEnum.values()) {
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
