/*
 * Implements the tenant resource client contract with save, three delete variants, two id-list
 * lookups and two has-resource checks, each returning null whatever its string argument holds.
 * Nothing is saved or deleted here.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ICloudTenantResourceRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CloudTenantResourceRestNpFeignFallCallback implements ICloudTenantResourceRestNpFeignClient{

	@Override
	public RestResultDto<?> save(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> delByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> delByParam(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> delByRoleId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getResourceIdListByUserId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getResourceIdListByRoleId(String parameters) {
		return null;
	}

	/**
	 * No boolean comes back from either has-resource check, so their null must not be read as yes
	 * or as no.
	 */
	@Override
	public RestResultDto<?> hasResourceByUserId(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> hasResourceByRoleId(String info) {
		return null;
	}

}
