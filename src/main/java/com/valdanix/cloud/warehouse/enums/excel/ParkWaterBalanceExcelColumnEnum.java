/*
 * Defines six export columns, each with a display title, a field name, a required flag and an
 * export category. getMap supplies a title-to-field map in declaration order, while getRequired
 * and getExportType expose the other two attributes.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.warehouse.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum ParkWaterBalanceExcelColumnEnum implements IBaseEnum {

    /**
     * Every constant uses required false and export category 0, so neither attribute currently
     * separates one column from another.
     */
    TIME("时间", "time",false,0),
    WATER_CONSUMPTION("园区用水量（吨）", "waterConsumption",false,0),
    DISPLACEMENT("园区排水量（吨）", "displacement",false,0),
    WATERBALANCE("水平衡系数", "waterBalance",false,0),
    SEWAGEIN("污水厂进水量（吨）", "sewageIn",false,0),
    DISPLACEMENTRATE("园区排水占比", "displacementRate",false,0)
    ;

    private final String title;
    private final String field;
    private final Boolean required;
    private final Integer exportType; //导出类别暂定 0 公共

    ParkWaterBalanceExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * A new map is built on each call; its first key is the time title and its last the discharge
     * share title.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (ParkWaterBalanceExcelColumnEnum value : values()) {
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
