package com.valdanix.cloud.ums.dto.role.tenant;

/**
 * 用户绑定的角色
 */
public class BindRoleForUserDTO {
}
