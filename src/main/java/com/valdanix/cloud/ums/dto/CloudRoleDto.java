package com.valdanix.cloud.ums.dto;

/**
 * 角色
 */
public class CloudRoleDto {
}
