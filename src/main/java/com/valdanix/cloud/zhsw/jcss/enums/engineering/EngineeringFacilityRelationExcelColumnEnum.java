/*
 * Describes the columns of the engineering–facility relation Excel sheet: each constant holds a
 * header title, a target field, a required flag and an integer type of 0, 1 or 2. getMap builds an
 * ordered title-to-field table from all constants, while required and type are only reachable
 * through their getters.
 */
package com.valdanix.cloud.zhsw.jcss.enums.engineering;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum EngineeringFacilityRelationExcelColumnEnum implements IBaseEnum {

    FACILITY("涉及设施", "facilityStr", true, 0),
    PIPE_DS("管道管径（mm）", "pipeDs", true, 1),
    TOTAL_MILEAGE("总里程（m）", "totalMileage", true, 1),
    REPAIR_BUILT_MILEAGE("修复建造里程（m）", "repairBuiltMileage", true, 1),
    CONSTRUCTION_CONDITIONSTR("施工状态", "constructionConditionStr", true, 0),
    COMMENCEMENT_DATE("开工日期", "commencementDate", true, 0),
    COMPLETION_DATE("竣工日期", "completionDate", false, 0),
    /**
     * REMARK and CONTENT both target constructionContent; because getMap keys on the title, both
     * still appear as separate entries with the same field.
     */
    REMARK("备注", "constructionContent", false, 1),

    CONTENT("施工内容", "constructionContent", false, 2);

    private final String title;
    private final String field;
    private final Boolean required;
    private final Integer type;

    EngineeringFacilityRelationExcelColumnEnum(String title, String field, Boolean required, Integer type) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.type = type;
    }

    /**
     * Insertion order follows declaration order, so the map runs from FACILITY to CONTENT and
     * ignores required and type.
     */
    public static LinkedHashMap<String, String> getMap(){
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for( EngineeringFacilityRelationExcelColumnEnum v : values() ){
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

    public Integer getType() {
        return type;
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
