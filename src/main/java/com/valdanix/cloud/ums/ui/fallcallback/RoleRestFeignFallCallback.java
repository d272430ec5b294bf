/*
 * Implements IRoleRestFeignClient locally. getRoleById and getRolesByUserId return null for any
 * parameters string, never an empty role list.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IRoleRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class RoleRestFeignFallCallback implements IRoleRestFeignClient {

	@Override
	public RestResultDto<?> getRoleById(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getRolesByUserId(String paramters) {
		return null;
	}

}
