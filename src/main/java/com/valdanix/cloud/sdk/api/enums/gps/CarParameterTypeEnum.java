/*
 * Lists two car parameter types. Each type carries a key plus two alternate keys, gpsRebornKey and
 * clwxfwKey. getByKey finds a constant by its key alone.
 */
package com.valdanix.cloud.sdk.api.enums.gps;

import org.apache.commons.lang3.StringUtils;

public enum  CarParameterTypeEnum {
    /**
     * For both constants, key and gpsRebornKey are equal while clwxfwKey differs, for example
     * CAR_GRADE carries "grade".
     */
    CAR_CLASS("CAR_CLASS","CAR_CLASS","class"), //车辆类别
    CAR_GRADE("CAR_GRADE","CAR_GRADE","grade"); //车辆种类

    private final String key;
    private final String gpsRebornKey;
    private final String clwxfwKey;

    CarParameterTypeEnum(String key, String gpsRebornKey, String clwxfwKey){
        this.key = key;
        this.gpsRebornKey = gpsRebornKey;
        this.clwxfwKey = clwxfwKey;
    }

    public String getKey() {
        return key;
    }
    public String getGpsRebornKey() {
        return gpsRebornKey;
    }
    public String getClwxfwKey() {
        return clwxfwKey;
    }
    public static CarParameterTypeEnum getByKey(String key) {
        if (StringUtils.isNotBlank(key)){
            for (CarParameterTypeEnum item : CarParameterTypeEnum.values()) {
                // Only key is compared, so getByKey("class") returns null even though CAR_CLASS
                // carries "class" as its clwxfwKey.
                if (item.getKey().equals(key)) {
                    return item;
                }
            }
        }
        return null;
    }
}
