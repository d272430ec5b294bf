/*
 * Describes the monthly sewage-plant data import sheet. Each constant gives a header title, a
 * field name, a required flag and a sample cell value. getMap yields an ordered title-to-field
 * lookup, while getSimpleValue exposes the sample for each column, such as a plant name or a
 * numeric reading.
 */
package com.valdanix.cloud.zhsw.jcss.enums.excel;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

import java.util.LinkedHashMap;
import java.util.Map;

public enum SewagePlantMonthDataExcelColumnEnum implements IBaseEnum {

    /**
     * Only the plant name and month columns are required. Every water-quality and flow column is
     * optional and carries the same sample value "5.11".
     */
    FACILITY_NAME("污水厂名称", "facilityName", true, "污水厂A"),
    YEAR_MONTH("监测月份", "yearMonth", true, "2024-10"),
    QUALITY_IN_COD("进水COD(mg/L)", "qualityInCod", false, "5.11"),
    QUALITY_IN_PH("进水PH(无量纲)", "qualityInPh", false, "5.11"),
    QUALITY_IN_ZD("进水浊度(NTU)", "qualityInZd", false, "5.11"),
    IN_FLOW("月累计进水水量(吨)", "inFlow", false, "5.11"),
    QUALITY_OUT_COD("出水cod(mg/L)", "qualityOutCod", false, "5.11"),
    QUALITY_OUT_PH("出水ph(无量纲)", "qualityOutPh", false, "5.11"),
    QUALITY_OUT_ZD("出水浊度(NTU)", "qualityOutZd", false, "5.11"),
    QUALITY_OUT_YL("出水余氯(mg/L)", "qualityOutYl", false, "5.11"),
    QUALITY_OUT_AD("出水氨氮(mg/L)", "qualityOutAd", false, "5.11"),
    QUALITY_OUT_ZL("出水总磷(mg/L)", "qualityOutZl", false, "5.11"),
    QUALITY_OUT_Z_DAN("出水总氮(mg/L)", "qualityOutZdan", false, "5.11"),
    OUT_FLOW("月累计出水水量(吨)", "outFlow", false, "5.11");

    private final String title;
    private final String field;
    private final Boolean required;
    private final String simpleValue;

    SewagePlantMonthDataExcelColumnEnum(String title, String field, Boolean required, String simpleValue) {
        this.title = title;
        this.field = field;
        this.required = required;
        this.simpleValue = simpleValue;
    }

    /**
     * Declared to return Map but builds a LinkedHashMap, so the fourteen entries still iterate in
     * declaration order. Their count passes the 12-entry resize threshold of the 16-slot start
     * once.
     */
    public static Map<String, String> getMap() {
        LinkedHashMap<String, String> map = new LinkedHashMap<>(16);
        for (SewagePlantMonthDataExcelColumnEnum value : SewagePlantMonthDataExcelColumnEnum.values()) {
            map.put(value.getTitle(), value.getField());
        }
        return map;
    }

    /**
     * Returns the sample as plain text, even for numeric columns. No parsing or unit handling
     * happens here.
     */
    public String getSimpleValue() {
        return simpleValue;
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
