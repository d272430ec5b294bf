/*
 * Names three kinds of pushed product data, each with a lowercase key that goes into the outgoing
 * message and a Chinese description.
 */
package com.valdanix.cloud.kafka.api.enums;

import org.apache.commons.lang3.StringUtils;

public enum PushDataTypeEnum {

    GPS_CAR("gps_car", "车辆"),
    ZYRY_PERSON("zyry_person", "作业人员"),
    JCSS_FACILITY("jcss_facility", "基础设施"),
    ;

    private final String key;

    private final String value;

    /**
     * Matches the key ignoring case, so "GPS_CAR" yields the car description; blank or unknown
     * keys yield null.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (PushDataTypeEnum item : PushDataTypeEnum.values()) {
                if (StringUtils.equalsIgnoreCase(key, item.getKey())) {
                    return item.getValue();
                }
            }
        }
        return null;
    }


    public String getKey() {

        return key;
    }

    public String getValue() {
        return value;
    }

    PushDataTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }


}
