/*
 * Maps integer codes to the Chinese names of pipe network analyses, from slope and connectivity
 * checks to closing valves on a burst, exposed through getKey and getValue.
 */
package com.valdanix.cloud.zhsw.jcss.enums.gisanalysis;

public  enum GisAnalysisEnum {

    //1. 逆坡分析  2. 大管套小管 3. 流向异常  4. 环状管网 5. 孤立区域 6. 污染源 7. 纳污范围 8. 排水连通性 9. 去向分析
    INVERSE_SLOPE(1, "逆坡分析"),
    LARGE_IN_SMALL(2, "大管套小管"),

    DOWN_FLOW(3, "流向异常"),
    CIRCLES(4, "环状管网"),

    ISOLATE(5, "孤立区域"),
    POLLUTION_SOURCE(6, "污染源"),
    CONTAMINATION_RANGE(7, "纳污范围"),

    CONCAT_LINE(8, "排水连通性"),
    DESTINATION_ANALYSIS(9, "去向分析"),

    /**
     * Codes 10 to 12 go beyond the list in the comment above; the next free code is 13.
     */
    ASSOCIATED_FACILITY_ANALYSIS(10, "关联设施分析"),
    BLOW_THE_TUBE(11, "爆管关阀"),
    CONCAT_SUPPLY(12, "供水连通性")
    ;


    private final Integer key;
    private final String value;

    GisAnalysisEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getValue() {
        return value;
    }

    public Integer getKey() {
        return key;
    }
}
