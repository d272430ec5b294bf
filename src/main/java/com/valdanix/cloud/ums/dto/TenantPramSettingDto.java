package com.valdanix.cloud.ums.dto;

/**
 * 租户参数设置
 */
public class TenantPramSettingDto {
}
