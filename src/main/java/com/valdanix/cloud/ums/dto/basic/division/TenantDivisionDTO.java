package com.valdanix.cloud.ums.dto.basic.division;

/**
 * 租户行政区划
 */
public class TenantDivisionDTO {
}
