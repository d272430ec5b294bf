/*
 * Lists the value types a filled-in factor can take and resolves a stored key, by exact
 * case-sensitive match, to its constant or display label.
 */
package com.valdanix.cloud.device.enums.monitor;

import cn.hutool.core.util.StrUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum FactorFillValueTypeEnum {
    NUMBER("NUMBER","数字"),
    RADIO("RADIO","选项"),
    TEXT("TEXT","文本");
    private final String key;
    private final String value;

    /**
     * A blank or unmatched key gives null, so callers must handle a missing type.
     */
    public static FactorFillValueTypeEnum getByKey(String key){
        if(StrUtil.isNotBlank(key)){
            for(FactorFillValueTypeEnum e : values()){
                if(e.getKey().equals(key)){
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Same search as getByKey, returning the label instead of the constant.
     */
    public static String getValueByKey(String key){
        if(StrUtil.isNotBlank(key)){
            for(FactorFillValueTypeEnum e : values()){
                if(e.getKey().equals(key)){
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
