package com.valdanix.cloud.ums.dto;

/**
 * 租户扩展信息
 */
public class TenantExtendDto {
}
