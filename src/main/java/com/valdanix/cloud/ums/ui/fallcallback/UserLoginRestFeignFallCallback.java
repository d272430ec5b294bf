/*
 * Implements IUserLoginRestFeignClient, whose one login method ignores its parameters string and
 * returns null, so a caller gets no result.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IUserLoginRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserLoginRestFeignFallCallback implements IUserLoginRestFeignClient {

	@Override
	public RestResultDto<?> login(String parameters) {
		return null;
	}

}
