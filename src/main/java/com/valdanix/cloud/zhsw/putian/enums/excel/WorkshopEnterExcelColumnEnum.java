/*
 * Defines the columns of a workshop tenancy sheet: workshop code, enterprise name, move-in date
 * and termination date. Each column has a title, a field and a required flag. getMap lists
 * title-to-field pairs in declaration order.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum WorkshopEnterExcelColumnEnum implements IBaseEnum {
    WORKSHOP_CODE("厂房编码", "workshopCode", Boolean.TRUE),

    /**
     * The ENTERPRISE_CODE constant carries the enterprise name title and the enterpriseName field.
     */
    ENTERPRISE_CODE("入驻企业名称", "enterpriseName", Boolean.TRUE),
    ENTER_DATE("入驻时间", "enterDate", Boolean.TRUE),
    TERMINATION_DATE("退租时间", "terminationDate", Boolean.FALSE);


    private final String title;

    private final String field;

    /**
     * TRUE for the first three columns; only the termination date column may be left empty.
     */
    private final Boolean required;

    WorkshopEnterExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds four entries in declaration order, from "厂房编码"→workshopCode to
     * "退租时间"→terminationDate.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();

        for (WorkshopEnterExcelColumnEnum value : WorkshopEnterExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns the field name; getKey is 0 for every constant.
     */
    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
