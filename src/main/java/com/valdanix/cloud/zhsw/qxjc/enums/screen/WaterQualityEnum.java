/*
 * Maps each water-quality indicator type number, 1 to 7, to two monitor item codes, one per
 * interface, and to a pre-warning value string. The two static lookups scan values() for the
 * matching type. When no type matches, they throw a RuntimeException that names the type, so a
 * caller must pass a known type.
 */
package com.valdanix.cloud.zhsw.qxjc.enums.screen;

/**
 * 屏显设备-污水云相关指标、接口所需编码、预警值配置
 *
 */
public enum WaterQualityEnum {
    COD(1, "wq_in_cod", "wq_cod", "300"),
    SS(2, "wq_in_ss", "wq_ss", "200"),
    TP(3, "wq_in_tp", "wq_tp", "6"),
    AD(4, "wq_in_nh3", "wq_nh3", "30"),
    ZD(5, "wq_in_tn", "wq_tn", "45"),
    PH(6, "wq_in_ph", "wq_ph", "6-9"),
    YW(7, "wq_in_total", "liquid_level", "6-9");

    /**
     * 类型
     */
    private final Integer type;

    /**
     * 污水云相关接口所用编码
     */
    private final String wscMonitorItemCode;
    /**
     * 标准接口所用编码
     */
    private final String bzMonitorItemCode;
    /**
     * 预警值/范围
     */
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
        // The value is either a single number such as "300" or a range written as "6-9", which is
        // why it is kept as a string.
        return preWarnValue;
    }

    WaterQualityEnum(Integer type, String wscMonitorItemCode, String bzMonitorItemCode, String preWarnValue) {
        this.type = type;
        this.wscMonitorItemCode = wscMonitorItemCode;
        this.bzMonitorItemCode = bzMonitorItemCode;
        this.preWarnValue = preWarnValue;
    }


    /**
     * equals is called on the argument, so a null type throws NullPointerException before any
     * comparison is made; type 3 returns "wq_in_tp".
     */
    public static String getWscMonitorItemCodeByType(Integer type) {
        for (WaterQualityEnum waterQualityEnum : values()) {
            if (type.equals(waterQualityEnum.getType())) {
                return waterQualityEnum.getWscMonitorItemCode();
            }
        }
        throw new RuntimeException("没有该类型" + type);
    }

    /**
     * Runs the same scan but returns the standard-interface code; for example, type 6 gives
     * "wq_ph", and an unknown type such as 8 throws.
     */
    public static String getBzMonitorItemCodeByType(Integer type) {
        for (WaterQualityEnum waterQualityEnum : values()) {
            if (type.equals(waterQualityEnum.getType())) {
                return waterQualityEnum.getBzMonitorItemCode();
            }
        }
        throw new RuntimeException("没有该类型" + type);
    }

}
