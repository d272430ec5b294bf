/*
 * Classifies districts as stormwater, sewage or flood-control areas, keyed 1 to 3 in declaration
 * order, with labels returned by getValue.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * 雨污分区类型
 */
public enum DistrictTypeEnum implements IBaseEnum {

    /**
     * 雨水片区
     */
    YS(1, "雨水片区"),
    /**
     * 污水片区
     */
    WS(2, "污水片区"),
    /**
     * 防涝片区
     */
    FL(3, "防涝片区");

    private Integer type;
    private String name;

    private DistrictTypeEnum(Integer type, String name) {
        this.type = type;
        this.name = name;
    }

    @Override
    public String getValue() {
        return name;
    }

    @Override
    public int getKey() {
        // The third constant returns 3, one above its ordinal.
        return type;
    }
}
