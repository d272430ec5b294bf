/*
 * Defines tag types as a key and a display name; DEVICE is the only type, and its key matches its
 * constant name.
 */
package com.valdanix.cloud.device.enums.device;

/**
 * 标签类型
 */
public enum TagTypeEnum {

    DEVICE("DEVICE", "设备标签")

    ;
    private final String key;
    private final String value;

    TagTypeEnum(String key, String value) {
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
