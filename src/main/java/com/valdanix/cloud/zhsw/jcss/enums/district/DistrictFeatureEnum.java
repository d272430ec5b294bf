/*
 * District feature kinds under IBaseEnum, four keys with labels; no lookup method, so callers
 * match getKey themselves.
 */
package com.valdanix.cloud.zhsw.jcss.enums.district;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 片区关联特征
 */
public enum DistrictFeatureEnum implements IBaseEnum {
    // Keys as the feature_enum column of zhsw_district_feature_relation names them.
    DRAINAGE_FACTOR_ITEM(1, "片区排水量因子项目"),
    PUMP_STATION(2, "泵站"),
    SEWAGE_PLANT(3, "污水厂"),
    /**
     * Keys 1 and 4 both name factor items, drainage and supply, with the pump station and sewage
     * plant between.
     */
    WATER_SUPPLY_FACTOR_ITEM(4, "片区供水量因子项目");

    private final Integer key;
    private final String value;

    DistrictFeatureEnum(Integer key, String value) {
        this.key = key;
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public int getKey() {
        return key;
    }
}
