/*
 * Lists how a factor parameter's value is produced, keyed by integer codes, and turns a code given
 * as text into its label.
 */
package com.valdanix.cloud.device.enums.monitor;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum FactorParamModelEnum {
    MEASURE_PARAM(0,"测量指标"),
    FORMULA_PARAM(1,"公式计算指标"),
    CONSTANT_PARAM(10, "常量");
    private final Integer key;
    private final String value;

    /**
     * Once past the guard, key is parsed with Integer.valueOf, so "10" gives the constant's label
     * and an unknown number gives null. A non-numeric key throws NumberFormatException.
     */
    public static String getValueByKey(String key){
        if(!StringUtil.isNullOrEmpty(key)){
            for(FactorParamModelEnum e : values()){
                if(e.getKey().equals(Integer.valueOf(key))){
                    return e.getValue();
                }
            }
        }
        return null;
    }

}
