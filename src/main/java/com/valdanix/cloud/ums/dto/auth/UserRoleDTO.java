package com.valdanix.cloud.ums.dto.auth;

/**
 * 用户绑定的角色
 */
public class UserRoleDTO {
}
