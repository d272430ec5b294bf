/*
 * Implements IUserRoleRestNpFeignClient with two methods that each take a parameters string,
 * ignore it and return null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.IUserRoleRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserRoleRestNpFeignFallCallback implements IUserRoleRestNpFeignClient {

	@Override
	public RestResultDto<?> dataList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> add(String parameters) {
		return null;
	}

}
