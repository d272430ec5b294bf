package com.valdanix.cloud.ums.dto.role.tenant;

/**
 * 用户与角色的绑定
 */
public class BindUserRoleForUserDTO {
}
