/*
 * Implements ISystemRestFeignClient locally. Lookups by user id, code or id return null and read
 * neither the tokens nor the parameters string.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.ISystemRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class SystemRestFeignFallCallback implements ISystemRestFeignClient {

	@Override
	public RestResultDto<?> getSystemListByUserId(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getByCode(String token, String access_token, String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getById(String paramters) {
		return null;
	}

}
