/*
 * Lists the header titles and bean field names of a sales–purchase gap export. getMap yields them
 * as an ordered title-to-field map, and unlike the other column enums there is no required flag.
 */
package com.valdanix.cloud.zhsw.putian.dto.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum SalePurchaseGapAnalyseExcelColumnEnum implements IBaseEnum {

    MANAGE_UNIT_NAME("水司名称", "manageUnitName"),
    TIME("分析日期", "time"),
    IN_WATER_TOTAL_STR("原水量（m³）", "inWaterTotalStr"),
    OUT_WATER_TOTAL_STR("售水量（m³）", "outWaterTotalStr"),
    SALE_PURCHASE_GAP_STR("购销差（m³）", "salePurchaseGapStr"),
    SALE_PURCHASE_GAP_RATE("购销差率（%）", "salePurchaseGapRate");

    private final String title;
    private final String field;

    SalePurchaseGapAnalyseExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    public static LinkedHashMap<String, String> getMap() {
        // A capacity of 16 holds the six entries without resizing. Iteration follows declaration
        // order, from 水司名称 → manageUnitName to 购销差率（%） → salePurchaseGapRate.
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (SalePurchaseGapAnalyseExcelColumnEnum value : SalePurchaseGapAnalyseExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    public String getTitle() {
        return title;
    }

    public String getField() {
        return field;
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
