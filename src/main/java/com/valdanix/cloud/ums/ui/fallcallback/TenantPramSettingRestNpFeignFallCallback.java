/*
 * Implements ITenantPramSettingRestNpFeignClient so that its methods return null whatever
 * tenantId, typeCode or parameters are passed in.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ITenantPramSettingRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public class TenantPramSettingRestNpFeignFallCallback implements ITenantPramSettingRestNpFeignClient {

	@Override
	public RestResultDto<?> loadMultiParamList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadSingleParam(String tenantId, String typeCode) {
		return null;
	}

	/**
	 * Typed to carry a map of strings, but it returns null rather than an empty map, so lookups on
	 * the result need a null check first.
	 */
	@Override
	public RestResultDto<Map<String, String>> listByParamTypeCode(String tenantId, String paramTypeCode) {
		return null;
	}

}
