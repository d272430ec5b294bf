/*
 * Codes prediction data types with keys 1 to 15, one per constant; keys 1 to 7 are sewage plant
 * inlet items and 8 to 15 are pump station items.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.plantscheduling;

/**
 * 预测数据类型: WSC 污水厂, BZ 泵站
 */
public enum PredictionTypeEnum {

    WSC(1, "污水厂进水量"),
    WSC_COD(2, "污水厂进水COD"),
    WSC_NH3(3, "污水厂进水氨氮"),
    WSC_TP(4, "污水厂进水总磷"),
    WSC_TN(5, "污水厂进水总氮"),
    WSC_PH(6, "污水厂进水PH"),
    WSC_SS(7, "污水厂进水SS"),
    /**
     * The pump station keys continue at 8, straight after WSC_SS at 7, so each key from 1 to 15 is
     * used exactly once.
     */
    BZ_LL(8, "泵站流量"),
    BZ_YW(9, "泵站液位"),
    BZ_COD(10, "泵站COD"),
    BZ_NH3(11, "泵站氨氮"),
    BZ_TP(12, "泵站总磷"),
    BZ_TN(13, "泵站总氮"),
    BZ_PH(14, "泵站PH"),
    BZ_SS(15, "泵站SS");

    private final Integer key;
    private final String value;

    PredictionTypeEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public Integer getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
