/*
 * Holds a new user's staff link, credentials and scope key, as assembled in
 * CommonServiceImpl.registerUser.
 */
package com.valdanix.cloud.ums.reborn.dto;

import lombok.Data;

/**
 * 用户注册信息
 */
@Data
public class UserRequestDto {
    private String staffId;
    private String userName;
    private String password;
    /**
     * see PermissionScopeEnum keys
     */
    private String permissionScope;
}
