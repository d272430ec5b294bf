/*
 * Implements ITenantParamGroupFeignClient so that loadTree returns null instead of a tree.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ITenantParamGroupFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantParamGroupFeignFallCallback implements ITenantParamGroupFeignClient {

	@Override
	public RestResultDto<?> loadTree() {
		return null;
	}

	
}
