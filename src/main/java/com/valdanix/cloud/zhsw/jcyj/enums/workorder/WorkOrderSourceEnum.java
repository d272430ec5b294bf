/*
 * Lists the seven work-order sources, each with a two-character code returned by getKey and a
 * display name returned by getValue.
 */
package com.valdanix.cloud.zhsw.jcyj.enums.workorder;

/**
 * @Description: 1-12345
 * 2-智慧城管
 * 3-电话热线
 * 4-巡检
 * 5-预警
 * 6-故障
 * 7-设备维修
 */
public enum WorkOrderSourceEnum {
    /**
     * 12345
     */
    ONE("01", "12345"),
    /**
     * 智慧城管
     */
    ZHCG("02", "智慧城管"),
    /**
     * 电话热线
     */
    DHRX("03", "电话热线"),
    /**
     * 巡检
     */
    XJ("04", "巡检"),
    /**
     * 预警
     */
    YJ("05", "预警"),
    /**
     * 故障
     */
    GZ("06", "故障"),
    /**
     * 设备维修
     */
    WX("07", "设备维修");
    /**
     * Codes are zero-padded strings from "01" to "07", so a lookup must compare with the padded
     * form: "1" does not equal "01".
     */
    private final String code;
    private final String name;

    WorkOrderSourceEnum(String code, String name) {
        this.code = code;
        this.name = name;
    }

    public String getValue() {
        return this.name;
    }

    public String getKey() {
        return code;
    }
}
