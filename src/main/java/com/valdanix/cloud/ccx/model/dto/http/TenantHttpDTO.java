/*
 * Tenant record from the management platform; adds the tenant code to BaseHttpDTO.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 租户(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class TenantHttpDTO extends BaseHttpDTO {

	private String tenantCode;
}
