/*
 * Lists two indicator placeholder kinds, a constant and a facility field, each with an uppercase
 * code and a Chinese label, and looks them up either way.
 */
package com.valdanix.cloud.device.enums.indicator;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.Getter;
import lombok.RequiredArgsConstructor;

/**
 * Shape OBJECT makes Jackson write each constant as an object of its key and value properties
 * instead of its bare name.
 */
@RequiredArgsConstructor
@Getter
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum IndicatorPlaceholderTypeEnum {

    CONSTANT("CONSTANT", "常量"),
    FACILITY_FIELD("FACILITY_FIELD", "设施字段")
    ;

    private final String key;
    private final String value;


    /**
     * There is no blank check, but a null key still yields null, because String.equalsIgnoreCase
     * returns false for null. Matching ignores case, so "constant" gives CONSTANT.
     */
    public static IndicatorPlaceholderTypeEnum getByKey(String key){
        for (IndicatorPlaceholderTypeEnum e : IndicatorPlaceholderTypeEnum.values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e;
            }
        }
        return null;
    }

    public static String getValueByKey(String key){
        for (IndicatorPlaceholderTypeEnum e : IndicatorPlaceholderTypeEnum.values()) {
            if (e.key.equalsIgnoreCase(key)) {
                return e.value;
            }
        }
        return null;
    }

    public static String getKeyByValue(String value){
        for (IndicatorPlaceholderTypeEnum e : IndicatorPlaceholderTypeEnum.values()) {
            if (e.value.equalsIgnoreCase(value)) {
                return e.key;
            }
        }
        return null;
    }

}
