/*
 * Pairs two configuration types, role function setup and data permission setup, each with a string
 * key and a Chinese display label.
 */
package com.valdanix.cloud.ums.enums;

public enum  ConfigTypeEnum {

    FUNCTION("Function", "角色功能配置"),

    PERMISSION("Permission", "数据权限配置");

    private final String key;

    private final String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    ConfigTypeEnum(String key, String value) {
        this.key = key;
        this.value = value;
    }
}
