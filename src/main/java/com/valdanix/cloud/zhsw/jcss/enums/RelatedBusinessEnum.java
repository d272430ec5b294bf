/*
 * Business lines, each mapping a short lowercase code to a Chinese label, with null-returning
 * lookups in both directions.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * 关联业务
 */
public enum RelatedBusinessEnum {
    供水("gs", "供水"),
    原水("ys", "原水"),
    排水("ps", "排水");

    private final String key;
    private final String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    RelatedBusinessEnum(String key,String value){
        this.key = key;
        this.value = value;
    }

    @Nullable
    public static String getValueByKey(@Nullable String key){
        if(key != null){
            for(RelatedBusinessEnum item : RelatedBusinessEnum.values()){
                if(key.equals(item.getKey())){
                    return item.getValue();
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value){
        if(StringUtils.isNotBlank(value)){
            for(RelatedBusinessEnum item : RelatedBusinessEnum.values()){
                if( StringUtils.equalsIgnoreCase(value,item.getValue())){
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
