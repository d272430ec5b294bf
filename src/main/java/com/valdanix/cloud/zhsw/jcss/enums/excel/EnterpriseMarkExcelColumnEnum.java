/*
 * Defines the enterprise score sheet columns, each with a title, field, required flag and
 * exportType, with accessors generated by Lombok's @Getter. getMap drops the flag and the type and
 * returns an ordered title-to-field map that starts at the evaluation period column.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum EnterpriseMarkExcelColumnEnum implements IBaseEnum {
    EVALUATION_PERIOD("评定周期", "evaluationPeriod", true,0),
    NAME("企业名称", "enterpriseName", true,0),
    /**
     * The only optional column; every other constant in this enum is marked required.
     */
    INSTALLED_EQUIPMENT_NAME("设备安装情况", "installedEquipmentName", false,0),
    EQUIPMENT_STABILITY_DEDUCTION("设备稳定性扣分", "equipmentStabilityDeduction", true,0),
    EXCESSIVE_DISCHARGE_DEDUCTION("超标超量排放扣分", "excessiveDischargeDeduction", true,0),
    EMISSION_LICENSE_DEDUCTION("排放许可扣分", "emissionLicenseDeduction", true,0),
    ENTERPRISE_MARK("企业评分", "enterpriseMark", true,0),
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
     * Every constant in this enum passes 0, so the value does not set any column apart here.
     */
    private final Integer exportType;

    EnterpriseMarkExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }


    /**
     * Fills a new LinkedHashMap in declaration order on each call, so "评定周期" → "evaluationPeriod"
     * comes first and "企业评分" → "enterpriseMark" comes last.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseMarkExcelColumnEnum value : values()) {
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
