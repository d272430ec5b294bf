/*
 * Lists how a factor's values are obtained and maps a stored key to its constant or display label
 * by exact, case-sensitive match.
 */
package com.valdanix.cloud.device.enums.monitor;

import cn.hutool.core.util.StrUtil;

import com.valdanix.cloud.vfs.common.lang.StringUtil;

import lombok.AllArgsConstructor;
import lombok.Getter;

@Getter
@AllArgsConstructor
public enum FactorCollectTypeEnum {
    COLLECT("COLLECT","采集"),
    LOW_SAMPLE("LOW_SAMPLE","低采样"),
    CPD_CALC("CPD_CALC","复合计算"),
    FILL("FILL","填报");
    private final String key;
    private final String value;

    /**
     * Returns null for a blank or unknown key; "collect" finds nothing because case matters.
     */
    public static FactorCollectTypeEnum getByKey(String key){
        if(StrUtil.isNotBlank(key)){
            for(FactorCollectTypeEnum e : values()){
                if(e.getKey().equals(key)){
                    return e;
                }
            }
        }
        return null;
    }

    /**
     * Returns the display label for an exactly matching key, otherwise null.
     */
    public static String getValueByKey(String key){
        if(!StringUtil.isNullOrEmpty(key)){
            for(FactorCollectTypeEnum e : values()){
                if(e.getKey().equals(key)){
                    return e.getValue();
                }
            }
        }
        return null;
    }
}
