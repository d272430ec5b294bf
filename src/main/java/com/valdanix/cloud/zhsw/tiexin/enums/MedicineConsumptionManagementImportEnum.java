/*
 * Describes the columns of a medicine consumption import sheet, pairing each header title with the
 * field it fills and a required flag. getMap turns the constants into a title-to-field lookup.
 */
package com.valdanix.cloud.zhsw.tiexin.enums;

import com.google.common.collect.Maps;

import java.util.LinkedHashMap;

public enum MedicineConsumptionManagementImportEnum implements IBaseEnum {

    DATE_STR("日期", "dateStr", true),
    PRODUCTION_LINE_NAME("所属水站", "productionLineName", true),
    MEDICINE_NAME("药剂名称", "medicineName", true),
    USAGE_AMOUNT("使用量(kg)", "usageAmount", true),
    CONSUMPTION("吨水药耗(kg)", "consumption", true);

    private final String title;
    private final String field;
    /**
     * Each of the five constants passes true, so every column is marked required.
     */
    private final Boolean required;

    MedicineConsumptionManagementImportEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Walks values() in declaration order, so the LinkedHashMap keys run from date to per-ton
     * consumption. A repeated title would keep only the later field.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (MedicineConsumptionManagementImportEnum value : MedicineConsumptionManagementImportEnum.values()) {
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
}
