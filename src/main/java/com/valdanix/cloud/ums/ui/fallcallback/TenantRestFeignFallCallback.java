/*
 * Implements ITenantRestFeignClient so that both lookups return null, ignoring the parameters
 * string.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.ITenantRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantRestFeignFallCallback implements ITenantRestFeignClient {

	@Override
	public RestResultDto<?> getTenantByCode(String parameters) {
		return null;
	}

	/**
	 * Gives no name, so callers must supply their own text for an unknown tenant.
	 */
	@Override
	public RestResultDto<?> getTenantNameById(String parameters) {
		return null;
	}

	
}
