/*
 * Implements ITenantConstantFeignClient locally. Adding, validating, paging and loading tenant
 * constants all return null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudConstantDto;
import com.valdanix.cloud.ums.ui.service.ITenantConstantFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class TenantConstantFeignFallCallback implements ITenantConstantFeignClient {

	@Override
	public RestResultDto<?> addBak(CloudConstantDto constantDto) {
		return null;
	}

	/**
	 * No validation runs, so a null reply is no verdict on whether constantCode is free for
	 * tenantId.
	 */
	@Override
	public RestResultDto<?> validate(String param, String constantCode, String id, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String tenantId, String keyword, Integer page, Integer rows, String sort, String order) {
		return null;
	}

	@Override
	public RestResultDto<?> loadCloudConstantDtl(String id) {
		return null;
	}

}
