/*
 * Implements the tenant group client contract, so each of its eight methods returns null without
 * reading any argument. A caller gets no RestResultDto at all, so reading a field of the result
 * throws NullPointerException unless the caller checks for null first.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ICloudTenantGroupRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class CloudTenantGroupRestNpFeignFallCallback implements ICloudTenantGroupRestNpFeignClient{

	@Override
	public RestResultDto<?> listViceTenant(String tenantId) {
		return null;
	}

	/**
	 * parameters is never parsed, so a null return here does not mean a relation was saved.
	 */
	@Override
	public RestResultDto<?> bandingRelation(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getAccount(String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> getById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> listExceptViceTenant() {
		return null;
	}

	@Override
	public RestResultDto<?> getGroupTenantList(String info) {
		return null;
	}

	@Override
	public RestResultDto<?> getChildrenTenantById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> getParentTenantById(String id) {
		return null;
	}
}
