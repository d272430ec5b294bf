/*
 * Enumerates water categories by integer code and label, from rainwater at 1 through raw water at
 * 5, with 99 set apart for the catch-all "other" category.
 */
package com.valdanix.cloud.sdk.api.enums.zhswjcssv2;

/**
 * @ClassName WaterTypeEnum
 */
public enum WaterTypeEnum implements IBaseEnum {
    YS( 1, "雨水"),
    WS( 2, "污水"),
    YWHL( 3, "雨污合流"),
    GS( 4, "供水"),
    YUANS( 5, "原水"),
    QITA( 99, "其他")
    ;
    private Integer type;
    private String name;

    WaterTypeEnum(Integer type, String name){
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
