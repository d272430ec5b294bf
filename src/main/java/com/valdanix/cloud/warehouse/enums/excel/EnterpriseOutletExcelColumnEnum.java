/*
 * Describes the five columns of an enterprise outlet sheet, each with a title, field name,
 * required flag and export type. getMap turns them into a title-to-field map keyed by the header
 * text.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum EnterpriseOutletExcelColumnEnum implements IBaseEnum {
    /**
     * 名称
     */
    NAME("名称", "name", true, 0),
    /**
     * 编码
     */
    CODE("编码", "code", true, 0),
    /**
     * 行政区划
     */
    DIVISION_NAME("行政区划", "divisionName", true, 0),
    /**
     * 管点编码
     */
    POINT_CODE("管点编码", "pointCode", true, 0),
    /**
     * 具体位置
     */
    ADDRESS("具体位置", "address", false, 0);

    private final String title;
    private final String field;
    /**
     * ADDRESS is the only constant passing false; NAME, CODE, DIVISION_NAME and POINT_CODE are
     * required.
     */
    private final Boolean required;
    /**
     * Each constant passes 0, and the value is reachable only through getExportType.
     */
    private final Integer exportType;

    EnterpriseOutletExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * Insertion follows declaration order, so iterating the result yields the titles of NAME,
     * CODE, DIVISION_NAME, POINT_CODE and ADDRESS in that sequence.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseOutletExcelColumnEnum value : EnterpriseOutletExcelColumnEnum.values()) {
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

    public Integer getExportType() {
        return exportType;
    }
}
