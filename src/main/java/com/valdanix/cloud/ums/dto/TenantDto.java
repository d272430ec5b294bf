package com.valdanix.cloud.ums.dto;

/**
 * 租户
 */
public class TenantDto {
}
