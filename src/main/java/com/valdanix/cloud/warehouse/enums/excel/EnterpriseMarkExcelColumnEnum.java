/*
 * Lists the seven columns of an enterprise scoring sheet, from evaluation period through the
 * deduction columns to the final score. Each constant holds a title, a field name, a required flag
 * and an export type. getMap gives the title-to-field pairs in declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum EnterpriseMarkExcelColumnEnum implements IBaseEnum {
    EVALUATION_PERIOD("评定周期", "evaluationPeriod", true, 0),//评定周期
    NAME("企业名称", "enterpriseName", true, 0),//企业名称
    /**
     * The only optional column here; the other six pass true.
     */
    INSTALLED_EQUIPMENT_NAME("设备安装情况", "installedEquipmentName", false, 0),
    EQUIPMENT_STABILITY_DEDUCTION("设备稳定性扣分", "equipmentStabilityDeduction", true, 0),
    EXCESSIVE_DISCHARGE_DEDUCTION("超标超量排放扣分", "excessiveDischargeDeduction", true, 0),
    EMISSION_LICENSE_DEDUCTION("排放许可扣分", "emissionLicenseDeduction", true, 0),
    ENTERPRISE_MARK("企业评分", "enterpriseMark", true, 0),
    ;

    private final String title;
    private final String field;
    private final Boolean required;
    /**
     * Every constant passes 0, so a check on export type cannot tell these columns apart.
     */
    private final Integer exportType;

    EnterpriseMarkExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * A new map is built on each call, so a caller may modify the result without affecting later
     * calls.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseMarkExcelColumnEnum value : EnterpriseMarkExcelColumnEnum.values()) {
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
