/*
 * Implements ITenantCloudSystemFeignClient locally. Enabling, disabling and paging a tenant's
 * cloud systems all return null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ITenantCloudSystemFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class TenantCloudSystemFeignFallCallback implements ITenantCloudSystemFeignClient {

	/**
	 * No cloud system is enabled for tenantId, and disableCloudSys likewise changes nothing for
	 * its id.
	 */
	@Override
	public RestResultDto<?> enableCloudSys(String tenantId, String cloudSystemId) {
		return null;
	}

	@Override
	public RestResultDto<?> disableCloudSys(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String tenantId, String systemName, Integer page, Integer rows, String sort, String order) {
		return null;
	}

}
