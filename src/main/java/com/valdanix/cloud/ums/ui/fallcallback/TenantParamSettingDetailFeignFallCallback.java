/*
 * Implements ITenantParamSettingDetailFeignClient so that updateBak returns null, ignoring its
 * argument.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantPramSettingDto;
import com.valdanix.cloud.ums.ui.service.ITenantParamSettingDetailFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantParamSettingDetailFeignFallCallback implements ITenantParamSettingDetailFeignClient {

	/**
	 * The parameterSetting object is not read or stored, so a null argument is accepted.
	 */
	@Override
	public RestResultDto<?> updateBak(TenantPramSettingDto parameterSetting) {
		return null;
	}

	
}
