/*
 * Describes the columns of an enterprise coding sheet. Each constant carries a header title, a
 * field name, a required flag and an export type number. getMap returns the title-to-field pairs
 * in declaration order. The flag and the export type are read separately through their getters.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum EnterpriseCodeManagementExcelColumnEnum implements IBaseEnum {

    NAME("企业名称", "enterpriseName", true, 0),//企业名称
    QUESTION_SOURCE_NAME("问题来源", "questionSourceName", true, 0),
    QUESTION_CATEGORY_NAME("问题分类", "questionCategoryName", true, 0),
    QUESTION_DESCRIPTION("问题描述", "questionDescription", true, 0),
    CODE_TYPE_NAME("赋码类型", "codeTypeName", true, 0),
    RECTIFY_SITUATION_NAME("整改情况", "rectifySituationName", true, 0),
    REPORTER_NAME("上报人员名称", "reporterName", true, 2),
    ASSIGN_TIME("赋码时间", "assignTime", true, 2),
    ;

    private final String title;
    private final String field;
    private final Boolean required;
    /**
     * Set to 0 for the first six columns and to 2 for REPORTER_NAME and ASSIGN_TIME. getMap
     * ignores it, so any filtering by it happens through getExportType.
     */
    private final Integer exportType;

    EnterpriseCodeManagementExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * All eight columns go into the map whatever their export type or required flag.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseCodeManagementExcelColumnEnum value : EnterpriseCodeManagementExcelColumnEnum.values()) {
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
