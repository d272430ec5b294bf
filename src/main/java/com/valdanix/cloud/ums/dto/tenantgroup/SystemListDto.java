package com.valdanix.cloud.ums.dto.tenantgroup;

/**
 * 租户系统列表项
 */
public class SystemListDto {
}
