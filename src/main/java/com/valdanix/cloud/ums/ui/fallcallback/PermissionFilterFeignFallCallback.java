/*
 * Implements IPermissionFilterFeignClient locally. goToQuery takes no input and returns null,
 * never a query result.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.IPermissionFilterFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class PermissionFilterFeignFallCallback implements IPermissionFilterFeignClient {

	@Override
	public RestResultDto<?> goToQuery() {
		return null;
	}

}
