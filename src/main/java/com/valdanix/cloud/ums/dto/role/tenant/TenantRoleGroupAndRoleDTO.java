package com.valdanix.cloud.ums.dto.role.tenant;

/**
 * 租户角色分组及角色
 */
public class TenantRoleGroupAndRoleDTO {
}
