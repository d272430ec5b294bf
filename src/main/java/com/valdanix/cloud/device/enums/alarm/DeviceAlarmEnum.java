/*
 * Lists three device data alarm codes with display labels, and each key equals its constant name.
 * Both lookups compare exactly and return null for blank or unmatched input.
 */
package com.valdanix.cloud.device.enums.alarm;

import lombok.Getter;

import org.apache.commons.lang3.StringUtils;

public enum DeviceAlarmEnum {


    SJCSYC("SJCSYC", "数据传输异常"),
    WFHQCJSJ("WFHQCJSJ", "无法获取采集数据"),
    SSSJDC("SSSJDC", "实时数据断传");

    @Getter
    private final String key;
    @Getter
    private final String value;

    /**
     * Because keys equal constant names, valueOf(key) would also give the constant, but it throws
     * on an unknown key where this returns null.
     */
    public static String getValueByKey(String key) {
        if (StringUtils.isNotBlank(key)) {
            for (DeviceAlarmEnum e : values()) {
                if (e.getKey().equals(key)) {
                    return e.getValue();
                }
            }
        }
        return null;
    }

    /**
     * Matches the label exactly. A null or blank label gives null.
     */
    public static String getKeyByValue(String value) {
        if (StringUtils.isNotBlank(value)) {
            for (DeviceAlarmEnum e : values()) {
                if (e.getValue().equals(value)) {
                    return e.getKey();
                }
            }
        }
        return null;
    }

    DeviceAlarmEnum(final String key, final String value){
        this.key = key;
        this.value = value;
    }
}
