package com.valdanix.cloud.ums.ui.dto;

/**
 * 租户
 */
public class TenantDTO {
}
