/*
 * Maps each column of a leakage-rate record export to its header title and the bean field that
 * fills it. getMap turns the constants into an ordered title-to-field map, and getValue exposes
 * the field name through IBaseEnum.
 */
package com.valdanix.cloud.zhsw.putian.dto.excel;

import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;

public enum LeakageRateRecordExcelColumnDTO implements IBaseEnum {

    manageUnitName("名称", "manageUnitName", false),
    dataTimeStr("时间", "dataTimeStr", false),
    outWaterTotal("供水总量（万m³）", "outWaterTotal", false),
    waterUsage("注册用户用水量（万m³）", "waterUsage", false),
    householdWater("居民抄表到户水量（万m³)", "householdWater", false),
    lineLength("DN75(含）以上管道长度(km)", "lineLength", false),
    outPressureAvg("年平均出厂压力（MPa)", "outPressureAvg", false),
    maxFrozenDepthGreaterStr("最大冻土深度是否大于1.4m", "maxFrozenDepthGreaterStr", false),
    r0("基本漏损率R0（%）", "r0", false),
    r1("居民抄表到户水量的修正值R1(%)", "r1", false),
    r2("单位供水量管长的修正值R2（%）", "r2", false),
    r3("年平均出厂压力的修正值R3（%）", "r3", false),
    r4("最大冻土深度的修正值R4（%）", "r4", false),
    rn("修正后的漏损率评定标准Rn（%）", "rn", false),
    correctedRate("修正后漏损率（%）", "correctedRate", false);

    private final String title;
    private final String field;
    /**
     * Every constant passes false, so no column here is marked required.
     */
    private final Boolean required;

    LeakageRateRecordExcelColumnDTO(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Builds a new map on each call. values() yields declaration order and LinkedHashMap keeps
     * insertion order, so 名称 → manageUnitName comes first and the columns follow the constant
     * list. Titles are the keys, so a repeated title would keep only the later field.
     */
    public static LinkedHashMap<String, String> getMap() {
        LinkedHashMap<String, String> map = Maps.newLinkedHashMap();
        for (LeakageRateRecordExcelColumnDTO value : values()) {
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

    public Boolean getRequired() {
        return required;
    }

    @Override
    public String getValue() {
        return field;
    }

    @Override
    public int getKey() {
        return 0;
    }
}
