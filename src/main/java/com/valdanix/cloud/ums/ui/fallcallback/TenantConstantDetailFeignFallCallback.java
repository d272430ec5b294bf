/*
 * Implements ITenantConstantDetailFeignClient locally. updateBak stores nothing and leaves the
 * CloudConstantDto it is given unchanged.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudConstantDto;
import com.valdanix.cloud.ums.ui.service.ITenantConstantDetailFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class TenantConstantDetailFeignFallCallback implements ITenantConstantDetailFeignClient {

	@Override
	public RestResultDto<?> updateBak(CloudConstantDto constantDto) {
		return null;
	}

}
