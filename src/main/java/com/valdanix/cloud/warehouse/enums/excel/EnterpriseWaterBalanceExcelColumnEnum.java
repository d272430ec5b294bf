/*
 * Lists the five columns of an enterprise water balance sheet: time, enterprise name, water use,
 * discharge and the balance coefficient. Each constant carries a title, a field, a required flag
 * and an export type. getMap returns title to field in declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum EnterpriseWaterBalanceExcelColumnEnum implements IBaseEnum {
    TIME("时间", "time", false, 0),
    ENTERPRISE_NAME("企业名称", "enterpriseName", false, 0),
    /**
     * These titles use full-width parentheses. A lookup in the getMap result must match 用水量（吨）
     * character for character, so a header with ASCII parentheses finds no entry.
     */
    WATER_CONSUMPTION("用水量（吨）", "waterConsumption", false, 0),
    DISPLACEMENT("排水量（吨）", "displacement", false, 0),
    WATERBALANCE("水平衡系数", "waterBalance", false, 0);

    private final String title;
    private final String field;
    /**
     * All five constants pass false and 0, so neither the flag nor the export type singles out any
     * column.
     */
    private final Boolean required;
    private final Integer exportType;

    EnterpriseWaterBalanceExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (EnterpriseWaterBalanceExcelColumnEnum value : EnterpriseWaterBalanceExcelColumnEnum.values()) {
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
