/*
 * Column layout for the enterprise code management sheet: each constant carries a header title, a
 * field name, a required flag and an integer exportType. Lombok's @Getter generates the accessors,
 * and getMap uses the generated getTitle and getField to build an ordered title-to-field map.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum EnterpriseCodeManagementExcelColumnEnum implements IBaseEnum {
    NAME("企业名称", "enterpriseName", true,0),
    QUESTION_SOURCE_NAME("问题来源", "questionSourceName", true,0),
    QUESTION_CATEGORY_NAME("问题分类", "questionCategoryName", true,0),
    QUESTION_DESCRIPTION("问题描述", "questionDescription", true,0),
    CODE_TYPE_NAME("赋码类型", "codeTypeName", true,0),
    RECTIFY_SITUATION_NAME("整改情况", "rectifySituationName", true,0),
    REPORTER_NAME("上报人员名称", "reporterName", true,2),
    ASSIGN_TIME("赋码时间", "assignTime", true,2),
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

    /**
     * Holds 0 for the first six columns and 2 for REPORTER_NAME and ASSIGN_TIME; getMap ignores
     * it, and it is exposed only through the Lombok getter getExportType.
     */
    private final Integer exportType;

    EnterpriseCodeManagementExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }


    /**
     * Insertion follows values(), so keys run from "企业名称" to "赋码时间", and every column appears
     * whatever its required flag or exportType.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseCodeManagementExcelColumnEnum value : values()) {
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
