/*
 * Each constant pairs a title with a field name and a required flag, and getMap returns them as a
 * title-to-field lookup in declaration order. Most titles carry a unit in parentheses, so a lookup
 * must supply the whole title, unit included, to find a field.
 */
package com.valdanix.cloud.warehouse.enums.excel;

import com.valdanix.cloud.warehouse.enums.IBaseEnum;
import lombok.Getter;

import java.util.LinkedHashMap;
import java.util.Map;

@Getter
public enum SewagePlantMonthDataExcelColumnEnum implements IBaseEnum {
    /**
     * 污水厂名称
     */
    FACILITY_NAME("污水厂名称", "facilityName",true),
    /**
     * 监测月份
     */
    YEAR_MONTH("监测月份","yearMonth", true),
    /**
     * 进水COD
     */
    QUALITY_IN_COD("进水COD(mg/L)","qualityInCod", false),
    /**
     * 进水PH
     */
    QUALITY_IN_PH("进水PH(无量纲)", "qualityInPh",false),
    /**
     * 进水浊度
     */
    QUALITY_IN_ZD("进水浊度(NTU)","qualityInZd", false),
    /**
     * 月累计进水水量
     */
    IN_FLOW("月累计进水水量(吨)","inFlow",false),
    /**
     * 出水COD
     */
    QUALITY_OUT_COD("出水cod(mg/L)","qualityOutCod", false),
    /**
     * 出水PH
     */
    QUALITY_OUT_PH("出水ph(无量纲)", "qualityOutPh",false),
    /**
     * 出水浊度
     */
    QUALITY_OUT_ZD("出水浊度(NTU)", "qualityOutZd",false),
    /**
     * 出水余氯
     */
    QUALITY_OUT_YL("出水余氯(mg/L)", "qualityOutYl",false),
    /**
     * These outlet readings, like every constant after YEAR_MONTH, are optional, and their field
     * names drop the units that appear in their titles.
     */
    QUALITY_OUT_AD("出水氨氮(mg/L)", "qualityOutAd",false),
    QUALITY_OUT_ZL("出水总磷(mg/L)", "qualityOutZl",false),
    QUALITY_OUT_Z_DAN("出水总氮(mg/L)", "qualityOutZdan",false),
    /**
     * 月累计出水水量
     */
    OUT_FLOW("月累计出水水量(吨)", "outFlow",false);


    private final String title;
    private final String field;
    /**
     * True only for FACILITY_NAME and YEAR_MONTH, and false for the twelve measurement constants.
     */
    private final Boolean required;

    SewagePlantMonthDataExcelColumnEnum(String title, String field, Boolean required) {
        this.title = title;
        this.field = field;
        this.required = required;
    }

    /**
     * Keys are matched exactly, so the lowercase "cod" and "ph" in the outlet titles must be
     * spelled the same way by any caller; the inlet titles use uppercase.
     */
    public static Map<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (SewagePlantMonthDataExcelColumnEnum value : SewagePlantMonthDataExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }


    /**
     * getValue is null and getKey is 0 for every constant.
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
