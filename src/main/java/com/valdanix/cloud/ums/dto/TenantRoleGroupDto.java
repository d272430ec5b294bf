package com.valdanix.cloud.ums.dto;

/**
 * 租户角色分组
 */
public class TenantRoleGroupDto {
}
