/*
 * Describes the columns of the engineering-list Excel import: each constant pairs a header title
 * with a target field name and a flag saying whether the cell is required. getMap turns the
 * constants, in declaration order, into a title-to-field table for matching sheet headers to
 * object fields.
 */
package com.valdanix.cloud.zhsw.jcss.enums.engineering;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

/**
 * excel 工程列表导入准备
 *
 */
public enum EngineeringExcelColumnEnum implements IBaseEnum {

    NAME("工程名称", "name", true),
    TYPE("工程类型", "typeStr", true),
    PROPERTY("工程性质", "propertyStr",true),
    TOTALDURATION("总工期（天）", "totalDuration", false),
    MANAGEUNIT("监管单位", "manageUnit", true),
    DUTYUSERNAME("项目负责人", "dutyUserName", true),
    PHONE("联系方式", "phone", true),
    AMOUNT("总金额（万元）", "amount", false),
    REMARK("备注", "remark", false);

    private final String title;
    private final String field;
    private final Boolean required;

    EngineeringExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * LinkedHashMap keeps declaration order, so the table runs from NAME to REMARK; the required
     * flag is not included.
     */
    public static LinkedHashMap<String, String> getMap(){
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for( EngineeringExcelColumnEnum v : values() ){
            map.put(v.getTitle(), v.getField());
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
