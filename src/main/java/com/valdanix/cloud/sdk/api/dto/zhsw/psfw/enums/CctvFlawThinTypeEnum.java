/*
 * Names the two CCTV defect categories, functional (1) and structural (2), whose keys match the
 * thinType values in CctvFlawThinCodeEnum.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.psfw.enums;

/**
 * @Description cctv缺陷类型枚举
 */
public enum CctvFlawThinTypeEnum {
    /**功能性缺陷*/
    FUNCTIONALITY(1,"功能性缺陷"),

    /**结构性缺陷*/
    STRUCTURAL(2,"结构性缺陷"),
    ;

    private final Integer type;

    private final String name;

    public String getValue() {
        return name;
    }

    /**
     * Unboxes the stored Integer to a primitive int.
     */
    public int getKey(){
        return type;
    }

    CctvFlawThinTypeEnum(Integer type,String name) {
        this.type = type;
        this.name = name;
    }
}
