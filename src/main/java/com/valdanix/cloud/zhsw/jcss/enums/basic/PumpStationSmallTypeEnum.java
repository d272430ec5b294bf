package com.valdanix.cloud.zhsw.jcss.enums.basic;

import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;

/**
 * 泵站小类型枚举
 */
public enum PumpStationSmallTypeEnum implements IBaseEnum {
    /**
     * Codes are 1 river, 2 urban rainwater, 3 sewage, 4 supply booster and 5 raw-water pump station.
     * getValue returns the Chinese label.
     */
    HDBZ(1, "河道泵站"),
    CQYSBZ(2, "城区雨水泵站"),
    WSBZ(3, "污水泵站"),
    GSJYBZ(4, "供水加压泵站"),
    YSBZ(5, "原水泵站");

    private Integer type;
    private String name;

    PumpStationSmallTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }
    @Override
    public int getKey() {
        return type;
    }
}
