/*
 * Each constant pairs a title with a field name, a required flag and an Integer export type, and
 * getMap returns the titles mapped to field names in declaration order.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;

/**
 * 用水量最新数据导入
 *
 */
@Getter
public enum WaterConsumptionExcelColumnEnum implements IBaseEnum {

    /**
     * 企业名称
     */
    ENTERPRISE_NAME("企业名称", "enterpriseName",true,0),
    /**
     * 时间
     */
    ACCOUNTING_DATE("时间(年-月)", "accountingDate",true,0),
    /**
     * 用水量(吨)
     */
    WATER_CONSUMPTION("用水量（吨）", "waterConsumption",true,0),

    OWN_WATER("自备水源量（吨）", "ownWater",false, 0),

    /**
     * The only constant with export type 2; the other four carry 0. getMap ignores this value.
     */
    TOTAL_WATER_CONSUMPTION("总用水量（吨）", "totalWaterConsumption", false,2);

    private final String title;
    private final String field;
    /**
     * True for the first three constants, and false for OWN_WATER and TOTAL_WATER_CONSUMPTION.
     */
    private final Boolean required;
    //导出类型
    private final Integer exportType;

    WaterConsumptionExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterConsumptionExcelColumnEnum value : WaterConsumptionExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * getValue returns null and getKey returns 0 for every constant.
     */
    @Override
    public String getValue() {
        return null;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
