/*
 * Implements IPermissionRestFeignClient locally. Both lookups return null for any user, tokens or
 * parameters string.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IPermissionRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class PermissionRestFeignFallCallback implements IPermissionRestFeignClient {

	@Override
	public RestResultDto<?> getByParamTypeCode(String paramters) {
		return null;
	}

	/**
	 * A null reply here is not an answer on whether the user holds the functions.
	 */
	@Override
	public RestResultDto<?> hasFunctions(String token, String access_token, String userId, String paramters) {
		return null;
	}

}
