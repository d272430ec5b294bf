/*
 * Implements the initialisation client contract with five no-argument add methods that each return
 * null. Calling them in any order has no effect and builds no tenant data.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.IInitalFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class InitalFeignFallCallback implements IInitalFeignClient {

	@Override
	public RestResultDto<?> addTenantSystem() {
		return null;
	}

	@Override
	public RestResultDto<?> addTenant() {
		return null;
	}

	@Override
	public RestResultDto<?> addTenantStaff() {
		return null;
	}

	@Override
	public RestResultDto<?> addTenantMenu() {
		return null;
	}

	@Override
	public RestResultDto<?> addTenantFunctionGroup() {
		return null;
	}

}
