package com.valdanix.cloud.ums.dto;

/**
 * 角色分组
 */
public class CloudRoleGroupDto {
}
