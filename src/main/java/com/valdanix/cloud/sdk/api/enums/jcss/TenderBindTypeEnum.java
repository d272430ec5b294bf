/*
 * Two bind types, each pairing a lower-case key with a Chinese label; the keys are not the
 * constant names.
 */
package com.valdanix.cloud.sdk.api.enums.jcss;

/**
 * 标段绑定类型
 */
public enum TenderBindTypeEnum {

    CAR("car", "车辆"),
    PERSON("person", "人员");

    private final String key;
    private final String value;

    TenderBindTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
