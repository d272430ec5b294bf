/*
 * Defines the columns of a cost item fee sheet: branch, item code, item name, then one column for
 * each of the twelve months. Each constant carries a header title, the bean field it fills and a
 * required flag. getMap turns the declaration order into an ordered title-to-field map, so moving
 * a constant moves its column.
 */
package com.valdanix.cloud.zhsw.putian.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.putian.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum CostItemFeeExcelColumnEnum implements IBaseEnum {
    BRANCH_NAME("水司", "branchName", Boolean.FALSE),
    ITEM_CODE("科目编码", "itemCode", Boolean.FALSE),
	iTEM_NAME_CONCAT("科目名称", "itemNameConcat", Boolean.FALSE),
    JANUARY("1月", "january", Boolean.FALSE),
    FEBRUARY("2月", "february", Boolean.FALSE),
    MARCH("3月", "march", Boolean.FALSE),
    APRIL("4月", "april", Boolean.FALSE),
    MAY("5月", "may", Boolean.FALSE),
    JUNE("6月", "june", Boolean.FALSE),
    JULY("7月", "july", Boolean.FALSE),
    AUGUST("8月", "august", Boolean.FALSE),
    SEPTEMBER("9月", "september", Boolean.FALSE),
    OCTOBER("10月", "october", Boolean.FALSE),
    NOVEMBER("11月", "november", Boolean.FALSE),
    DECEMBER("12月", "december", Boolean.FALSE);

    private final String title;

    private final String field;

    /**
     * FALSE for every constant here, so no column of this sheet is marked mandatory.
     */
    private final Boolean required;

    CostItemFeeExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Because LinkedHashMap keeps insertion order, the map lists "水司" first and "12月" last. All
     * titles differ, so no entry overwrites another and the map always holds fifteen entries.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();

        for (CostItemFeeExcelColumnEnum value : CostItemFeeExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns the field name, so getValue and getField agree. getKey is fixed at 0 for every
     * constant and cannot tell them apart.
     */
    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
