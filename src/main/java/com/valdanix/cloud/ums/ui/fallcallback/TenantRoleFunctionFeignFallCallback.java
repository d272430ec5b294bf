/*
 * Implements ITenantRoleFunctionFeignClient so that listing, paging, saving and deleting role
 * function links all return null, with arguments ignored.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.ITenantRoleFunctionFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantRoleFunctionFeignFallCallback implements ITenantRoleFunctionFeignClient {

	@Override
	public RestResultDto<?> dataList(String roleId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String roleId, Integer page,
			Integer rows, String sort, String order) {
		return null;
	}

	/**
	 * The functionIds string is not split, so nothing is linked to the role whatever it holds.
	 */
	@Override
	public RestResultDto<?> saveFunctionGroupInfo(String roleId,
			String functionIds) {
		return null;
	}

	@Override
	public RestResultDto<?> deleteFunctionGroupInfo(String id) {
		return null;
	}

	
}
