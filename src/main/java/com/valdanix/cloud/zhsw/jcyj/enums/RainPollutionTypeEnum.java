/*
 * Defines the three drainage types, rain (1), sewage (2) and combined (3); FacilityTypeEnum stores
 * these keys as each facility's type.
 */
package com.valdanix.cloud.zhsw.jcyj.enums;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * 排水类型
 */
@Getter
@AllArgsConstructor
public enum RainPollutionTypeEnum {

    RAIN(1, "雨水"),
    POLLUTION(2, "污水"),
    RAIN_AND_POLLUTION(3, "雨污合流"),
    ;

    /**
     * key
     */
    private final Integer key;

    /**
     * value
     */
    private final String value;
}
