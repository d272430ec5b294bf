/*
 * Maps network-type codes to Chinese labels. getValueByKey matches without regard to case, so "wx"
 * gives "无线". Blank or unknown input returns null.
 */
package com.valdanix.cloud.device.enums;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

/**
 * @Description: 联网类型枚举类
 **/
public enum  NetTypeEnum {

    WX("WX","无线"),
    KD("KD","宽带"),
    ZW("ZW","专网")

    ;

    private final String key;
    private final String value;

    NetTypeEnum(String key, String value) {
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
            for(NetTypeEnum item : NetTypeEnum.values()){
                if(StringUtils.equalsIgnoreCase(key, item.getKey())){
                    return item.getValue();
                }
            }
        }
        return null;
    }

}
