/*
 * Enumerates the top-level pump station categories, rainwater (1), sewage (2), supply (3) and raw
 * water (4), exposing key and label only through IBaseEnum.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 *  @ClassName PumpStationBigTypeEnum
 *  @Description 泵站类型
 */
public enum PumpStationBigTypeEnum implements IBaseEnum {
    /**
     * 雨水
     */
    YS(1,"雨水"),
    /**
     * 污水
     */
    WS(2,"污水"),
    /**
     * 供水
     */
    GS(3,"供水"),
    /**
     * 原水
     */
    ORIGIN(4,"原水");


    private Integer type;
    private String name;


    PumpStationBigTypeEnum(Integer type, String name) {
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
