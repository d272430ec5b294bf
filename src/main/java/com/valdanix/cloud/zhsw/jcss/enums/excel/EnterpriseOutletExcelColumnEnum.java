/*
 * Describes the enterprise outlet sheet: five columns, each with a title, field, required flag and
 * exportType, read through Lombok-generated getters. getMap yields an ordered title-to-field map
 * with NAME first and ADDRESS last.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum EnterpriseOutletExcelColumnEnum implements IBaseEnum {
    NAME("名称", "name", true,0),
    CODE("编码", "code", true,0),
    DIVISION_NAME("行政区划", "divisionName", true,0),
    POINT_CODE("管点编码", "pointCode", true,0),
    /**
     * ADDRESS is the only column marked optional; the four before it are required.
     */
    ADDRESS("具体位置", "address", false,0),
    ;

    /**
     * 列名称
     */
    private final String title;
    /**
     * 字段
     */
    private final String field;

    /**
     * 是否必填
     */
    private final Boolean required;

    private final Integer exportType;

    EnterpriseOutletExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * Keys are the titles, so two constants sharing a title would leave one entry holding the
     * later field; here all five titles differ, giving five entries.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseOutletExcelColumnEnum value : values()) {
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
}
