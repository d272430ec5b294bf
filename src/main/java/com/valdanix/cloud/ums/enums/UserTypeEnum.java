package com.valdanix.cloud.ums.enums;

/**
 * 用户类型
 *
 */
public enum UserTypeEnum {
    /**
     * 系统管理员（平台用户）
     */
    ROOT,
    /**
     * 租户管理员
     */
    TENANT,
    /**
     * 子系统管理员
     */
    SYSTEM,
    /**
     * 普通用户
     */
    USER;

}
