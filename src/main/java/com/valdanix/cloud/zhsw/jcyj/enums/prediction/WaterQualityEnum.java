/*
 * Maps each water-quality indicator to a numeric type, two monitor-item codes and a warning
 * threshold kept as text, either a single value such as "300" or a range such as "6-9". The two
 * static lookups scan the constants in declaration order and return the first whose type matches.
 * They throw when no constant matches.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.prediction;

/**
 ******************************
 * @description: 监测项目分类code与对应编码
 ******************************
 */

public enum WaterQualityEnum {
    COD(1, "w_wq_in_cod",  "w_wq_cod","300"),
    SS(2, "w_wq_in_ss", "w_wq_ss","200"),
    TP(3, "w_wq_in_tp", "w_wq_tp","6"),
    AD(4, "w_wq_in_nh3","w_wq_nh3","30"),
    ZD(5, "w_wq_in_tn", "w_wq_tn","45"),
    PH(6, "w_wq_in_ph", "w_wq_ph","6-9"),
    YW(6, "w_wq_in_total", "w_liquid_level","6-9");
    /**
     * Two constants share 6 (PH and YW), and the lookups stop at the first match, so 6 resolves to
     * PH's codes.
     */
    private final Integer type;
    private final String wscMonitorItemCode;
    private final String bzMonitorItemCode;
    
    private final String preWarnValue;



    public Integer getType() {
        return type;
    }

    public String getWscMonitorItemCode() {
        return wscMonitorItemCode;
    }

    public String getBzMonitorItemCode() {
        return bzMonitorItemCode;
    }

    public String getPreWarnValue() {
        return preWarnValue;
    }

    WaterQualityEnum(Integer type, String wscMonitorItemCode, String bzMonitorItemCode, String preWarnValue) {
        this.type = type;
        this.wscMonitorItemCode = wscMonitorItemCode;
        this.bzMonitorItemCode = bzMonitorItemCode;
        this.preWarnValue = preWarnValue;
    }

    public static String getWscMonitorItemCodeByType(Integer type){
        for (WaterQualityEnum waterQualityEnum : values()) {
            // type is the receiver of equals, so a null argument throws NullPointerException. An
            // unknown type such as 7 falls through to the RuntimeException below.
            if (type.equals(waterQualityEnum.getType())) {
                return waterQualityEnum.getWscMonitorItemCode();
            }

        }
        throw new RuntimeException("没有该类型"+type);
    }
    public static String getBzMonitorItemCodeByType(Integer type){
        for (WaterQualityEnum waterQualityEnum : values()) {
            if (type.equals(waterQualityEnum.getType())) {
                return waterQualityEnum.getBzMonitorItemCode();
            }
        }
        throw new RuntimeException("没有该类型"+type);
    }
}
