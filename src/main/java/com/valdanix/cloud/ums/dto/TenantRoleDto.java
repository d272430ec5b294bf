package com.valdanix.cloud.ums.dto;

/**
 * 租户角色
 */
public class TenantRoleDto {
}
