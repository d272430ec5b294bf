/*
 * Maps service-expiry status keys to Chinese labels.
 */
package com.valdanix.cloud.device.enums;

import org.apache.commons.lang3.StringUtils;
import org.springframework.lang.Nullable;

public enum  ServiceExpiresStatusEnum {

    BE_EXPIRED("be_expired","已到期"),
    NOT_EXPIRED("not_expired","未到期")

    ;
    private final String key;
    private final String value;

    ServiceExpiresStatusEnum(String key, String value) {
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
            for(ServiceExpiresStatusEnum item : ServiceExpiresStatusEnum.values()){
                if(StringUtils.equalsIgnoreCase(key, item.getKey())){
                    return item.getValue();
                }
            }
        }
        return null;
    }
}
