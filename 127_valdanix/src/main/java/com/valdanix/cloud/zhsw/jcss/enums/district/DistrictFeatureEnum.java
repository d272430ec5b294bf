package com.valdanix.cloud.zhsw.jcss.enums.district;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 片区关联特征
 */
public enum DistrictFeatureEnum implements IBaseEnum {
    SEWAGE_PLANT(1, "污水厂");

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
