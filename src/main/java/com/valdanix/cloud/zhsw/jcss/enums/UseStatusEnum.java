/*
 * Usage states whose keys are the strings "1" and "2", with lookups that take an Integer key or a
 * label and return null on no match.
 */
package com.valdanix.cloud.zhsw.jcss.enums;

import cn.hutool.core.util.StrUtil;

import java.util.Objects;

import org.springframework.lang.Nullable;

/**
 * 使用状态：1：在用；2：报废
 */
public enum UseStatusEnum {
    在用("1","在用"),
    报废("2","报废");

    private final String key;
    private final String value;

    UseStatusEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    @Nullable
    public static UseStatusEnum getByKey(@Nullable Integer key){
        if(Objects.nonNull(key)){
            for(UseStatusEnum item : UseStatusEnum.values()){
                if(String.valueOf(key).equals(item.getKey())){
                    return item;
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getValueByKey(@Nullable Integer key){
        UseStatusEnum divisionLevelEnum = getByKey(key);
        return divisionLevelEnum == null ? null : divisionLevelEnum.getValue();
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value){
        if(StrUtil.isNotBlank(value)){
            for(UseStatusEnum item : UseStatusEnum.values()){
                if( StrUtil.equalsIgnoreCase(value,item.getValue())){
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
