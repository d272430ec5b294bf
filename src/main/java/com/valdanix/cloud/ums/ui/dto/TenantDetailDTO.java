package com.valdanix.cloud.ums.ui.dto;

/**
 * 租户详情
 */
public class TenantDetailDTO {
}
