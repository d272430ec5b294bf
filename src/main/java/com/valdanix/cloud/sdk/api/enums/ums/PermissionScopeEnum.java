/*
 * Five management scopes with no extra fields; getKey returns the constant name, such as
 * "SELF_AND_DOWN".
 */
package com.valdanix.cloud.sdk.api.enums.ums;

/**
 * 管理范围
 */
public enum PermissionScopeEnum {

    /**
     * 全部
     */
    ALL,
    /**
     * 无
     */
    NONE,
    /**
     * 自定义
     */
    CUSTOM,
    /**
     * 本级
     */
    SELF,
    /**
     * 本级及下级
     */
    SELF_AND_DOWN;

    public String getKey() {
        return name();
    }
}
