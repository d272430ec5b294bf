package com.valdanix.cloud.ums.enums;

/**
 * 管理范围，key 为库中 permissionScope 的取值
 */
public enum PermissionScopeEnum {

    /** 全部 */
    ALL("1"),

    /** 无 */
    NONE("2"),

    /** 自定义 */
    CUSTOM("3"),

    /** 本级 */
    SELF("4"),

    /** 本级及下级 */
    SELF_AND_DOWN("5");

    private final String key;

    public String getKey() {
        return key;
    }

    PermissionScopeEnum(String key) {
        this.key = key;
    }
}
