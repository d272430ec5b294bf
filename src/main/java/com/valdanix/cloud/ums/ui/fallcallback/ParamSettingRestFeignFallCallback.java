/*
 * Implements IParamSettingRestFeignClient locally. getByParamTypeCode ignores both tokens and the
 * parameters string and builds no result object.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IParamSettingRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class ParamSettingRestFeignFallCallback implements IParamSettingRestFeignClient {

	@Override
	public RestResultDto<?> getByParamTypeCode(String token, String access_token, String paramters) {
		return null;
	}

}
