/*
 * Describes the columns of a water-consumption spreadsheet. Each constant pairs a header title
 * with the entity field it fills, a required flag and an export type number. getMap turns the
 * constants into a title-to-field lookup, and Lombok's @Getter supplies the accessors it reads.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

import lombok.Getter;

@Getter
public enum WaterConsumptionExcelColumnEnum implements IBaseEnum {
    ENTERPRISE_NAME("企业名称", "enterpriseName", true, 0),
    ACCOUNTING_DATE("时间(年-月)", "accountingDate", true, 0),
    WATER_CONSUMPTION("用水量（吨）", "waterConsumption", true, 0),
    OWN_WATER("自备水源量（吨）", "ownWater", false, 0),
    DISPLACEMENT("排水量（吨）", "displacement", false, 0),
    /**
     * This is the only column here with export type 2; every other column uses 0.
     */
    TOTAL_WATER_CONSUMPTION("总用水量（吨）", "totalWaterConsumption", false, 2),
    ;
    private final String title;
    private final String field;
    private final Boolean required;
    private final Integer exportType;
    WaterConsumptionExcelColumnEnum(String title, String field, Boolean required, Integer exportType) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.exportType = exportType;
    }

    /**
     * Keys are the header titles, so the map's iteration order is the declaration order above. The
     * titles are all distinct, so no entry overwrites another.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (WaterConsumptionExcelColumnEnum value : WaterConsumptionExcelColumnEnum.values()) {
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
