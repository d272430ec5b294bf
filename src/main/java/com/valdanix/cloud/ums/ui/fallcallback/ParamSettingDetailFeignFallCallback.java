/*
 * Implements IParamSettingDetailFeignClient with no remote call. Its one method never reads the
 * CloudPramSettingDto it is given and builds no result object.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudPramSettingDto;
import com.valdanix.cloud.ums.ui.service.IParamSettingDetailFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class ParamSettingDetailFeignFallCallback implements IParamSettingDetailFeignClient {

	@Override
	public RestResultDto<?> updateBak(CloudPramSettingDto cloudPramSettingDto) {
		return null;
	}

}
