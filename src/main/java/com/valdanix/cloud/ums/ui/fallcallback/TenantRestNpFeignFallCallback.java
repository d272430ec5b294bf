/*
 * Implements ITenantRestNpFeignClient so that every method returns null, even where the return
 * type names a TenantDto, a map or a list. The parameters strings are not parsed, so empty or
 * malformed input behaves like valid input. Callers must test results for null first.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantDto;
import com.valdanix.cloud.ums.dto.tenantgroup.SystemListDto;
import com.valdanix.cloud.ums.ui.service.rest.np.ITenantRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

public class TenantRestNpFeignFallCallback implements ITenantRestNpFeignClient {

	@Override
	public RestResultDto<TenantDto> getTenantByCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<Map<String, String>> getTenantNameById(String parameters) {
		return null;
	}

	/**
	 * Returns no tenant for any id, so a caller cannot tell a missing tenant from an absent result
	 * object.
	 */
	@Override
	public RestResultDto<TenantDto> getTenantById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<Map<String, String>> getTenantCodesByIds(String parameters) {
		return null;
	}

	/**
	 * Null here is not an empty list, so iterating the result without a check throws
	 * NullPointerException.
	 */
	@Override
	public RestResultDto<List<Map<String, String>>> getAllTenant() {
		return null;
	}

	@Override
	public RestResultDto<List<SystemListDto>> getSystemList(String parameters) {
		return null;
	}
	
}
