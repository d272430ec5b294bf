/*
 * Implements IUserFunctionRestFeignClient with four lookups that each return null without reading
 * their arguments, and it holds no state between calls.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IUserFunctionRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserFunctionRestFeignFallCallback implements IUserFunctionRestFeignClient {

	@Override
	public RestResultDto<?> getFunctionsByRoleId(String parameters) {
		return null;
	}

	/**
	 * The Authorization and access_token values are dropped as well, so nothing from the caller's
	 * credentials reaches any output.
	 */
	@Override
	public RestResultDto<?> getFunctionByCode(String Authorization,String access_token, String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getFunctionById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> hasFunction(String parameters) {
		return null;
	}

}
