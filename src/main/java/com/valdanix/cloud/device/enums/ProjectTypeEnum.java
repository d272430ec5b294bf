/*
 * Maps project-type codes to Chinese labels, with lookups in both directions. Each lookup returns
 * null for blank input (null, "" or spaces only) or when nothing matches.
 */
package com.valdanix.cloud.device.enums;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @Description: 项目类型
 **/
public enum ProjectTypeEnum {
    CLOUD("CLOUD","云平台"),
    ALONE("ALONE","独立"),

    /**
     * The trailing comma after ALONE is legal Java. This semicolon ends the constant list.
     */
    ;

    private final String key;
    private final String value;

    ProjectTypeEnum(String key, String value) {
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
    public static String getValueByKey(@Nullable String key){
        if(StringUtils.isNotBlank(key)){
            for(ProjectTypeEnum item : ProjectTypeEnum.values()){
                if(StringUtils.equalsIgnoreCase(key, item.getKey())){
                    return item.getValue();
                }
            }
        }
        return null;
    }

    @Nullable
    public static String getKeyByValue(@Nullable String value){
        if(StringUtils.isNotBlank(value)){
            for(ProjectTypeEnum item : ProjectTypeEnum.values()){
                if(StringUtils.equalsIgnoreCase(value, item.getValue())){
                    return item.getKey();
                }
            }
        }
        return null;
    }
}
