/*
 * Defines three pump-configuration data types with lowercase keys and labels. Jackson writes each
 * constant as an object built from its getters.
 */
package com.valdanix.cloud.zhsw.putian.enums;

import com.fasterxml.jackson.annotation.JsonFormat;

import lombok.AllArgsConstructor;
import lombok.Getter;

/**
 * @description: 水泵配置数据类型枚举
 */
@Getter
@AllArgsConstructor
@JsonFormat(shape = JsonFormat.Shape.OBJECT)
public enum PumpDataTypeEnum {

    FACTORY("factory", "监测因子"),
    ITEM("item", "监测项目"),
    INDICATOR("indicator", "指标"),
    ;

    /**
     * Matches the key ignoring case, in declaration order. Returns null when nothing matches or
     * the key is null.
     */
    public static PumpDataTypeEnum getByKey(String key) {
        for (PumpDataTypeEnum value : values()) {
            if (value.getKey().equalsIgnoreCase(key)) {
                return value;
            }
        }
        return null;
    }

    private final String key;
    private final String value;

}
