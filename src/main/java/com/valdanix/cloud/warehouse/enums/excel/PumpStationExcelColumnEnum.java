/*
 * Pairs the titles of a seven-column layout with field names and exposes them through getMap;
 * these columns carry no required flag.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.Map;

public enum PumpStationExcelColumnEnum implements IBaseEnum {

    NAME("泵站名称", "name"),
    CODE("泵站编码", "code"),
    SMALL_TYPE("泵站类别", "smallTypeName"),
    NUMBER("泵台数", "number"),
    SCOPE("服务范围", "serviceScope"),
    /**
     * The ownership unit column maps to ownershipUnit, which is separate from the management unit
     * column below.
     */
    Unit("权属单位", "ownershipUnit"),
    manageUnitName("管理单位",  "manageUnitName"),
    ;

    private final String title;
    private final String field;

    PumpStationExcelColumnEnum(String title, String field) {
        this.title = title;
        this.field = field;
    }

    /**
     * Uses a HashMap, so iteration does not follow declaration order; the titles are distinct,
     * which gives exactly seven entries.
     */
    public static Map<String, String> getMap() {
        Map<String, String> map = Maps.newHashMap();
        for (PumpStationExcelColumnEnum value : values()) {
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
