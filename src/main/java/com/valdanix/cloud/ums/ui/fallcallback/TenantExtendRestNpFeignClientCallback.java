/*
 * Implements ITenantExtendRestNpFeignClient so that getByName returns null for any tenantId and
 * extendType.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantExtendDto;
import com.valdanix.cloud.ums.ui.service.rest.np.ITenantExtendRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantExtendRestNpFeignClientCallback implements ITenantExtendRestNpFeignClient {

	/**
	 * Although typed as RestResultDto of TenantExtendDto, the value is null, so any call on it
	 * throws NullPointerException.
	 */
	@Override
	public RestResultDto<TenantExtendDto> getByName(String tenantId,String extendType) {
		return null;
	}

}
