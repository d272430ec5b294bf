/*
 * Implements IRoleRestNpFeignClient locally. Role lookups by user, user lookups by role and the
 * system role tree all return null without reading the parameters string.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IRoleRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class RoleRestNpFeignFallCallback implements IRoleRestNpFeignClient {

	@Override
	public RestResultDto<?> getRolesByUserId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserIdsByRole(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadSystemRoleTree(String parameters) {
		return null;
	}

}
