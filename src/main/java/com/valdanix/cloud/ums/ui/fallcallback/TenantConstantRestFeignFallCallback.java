/*
 * Implements ITenantConstantRestFeignClient locally. update and getByName return null and read
 * neither token nor the parameters string.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.ITenantConstantRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class TenantConstantRestFeignFallCallback implements ITenantConstantRestFeignClient {

	@Override
	public RestResultDto<?> update(String token, String access_token, String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getByName(String token, String access_token, String paramters) {
		return null;
	}

}
