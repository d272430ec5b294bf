/*
 * Enumerates the broad facility kinds, drainage, water-supply and raw-water networks plus
 * equipment, keyed 1 to 4, with Lombok getters for the type and display name.
 */
package com.valdanix.cloud.zhsw.putian.enums.linehealth;

import lombok.Getter;

/**
 * 设施的大类：管网、设备
 */
@Getter
public enum LineTypeEnum {

    /**
     * 排水管网
     */
    PS(1,"排水管网"),
    /**
     * 供水管网
     */
    GS(2,"供水管网"),
    /**
     * 设备
     */
    SB(3,"设备"),
    /**
     * 原水管网
     */
    YS(4,"原水管网");

    /**
     * key值
     */
    private final Integer type;
    /**
     * 名称
     */
    private final String value;

    LineTypeEnum(Integer type, String value) {
        this.type = type;
        this.value = value;
    }

}
