/*
 * Names the groupings available for weight summary statistics, pairing a camelCase key with a
 * Chinese label; the getters are written out by hand rather than generated.
 */
package com.valdanix.cloud.sdk.api.enums.zdjg;

/**
 * <p>
 * 分类统计类型枚举
 * </p>
 *
 */
public enum ZdjgLmWeightSummaryTypeEnum {

    /**
     * 枚举值
     */
    BYCAENO("byCarNo", "车牌号"),
    BYAREA("byArea", "区域"),
    BYAREAZONE("byAreaZone", "按片区"),
    BYPRODUCT("byProduct", "货物名称"),
    BYSOUCEUNIT("bySourceUnit", "发货单位"),
    BYTRANSPORTUNIT("byTransportUnit", "运输单位"),
    BYPRODUCTTOWHERE("byProductToWhere", "货物流向"),
    BYDISPOSEUNIT("byDisposeUnit", "处置单位");

    private final String key;
    private final String value;

    ZdjgLmWeightSummaryTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
