/*
 * Declares only SELF_AND_DOWN with key "5", which registerUser sets on the new users it creates.
 */
package com.valdanix.cloud.ums.reborn.enums;

/**
 * 用户数据权限范围
 */
public enum PermissionScopeEnum {
    /**
     * 自身及下级单位
     */
    SELF_AND_DOWN("5");

    private final String key;

    PermissionScopeEnum(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
