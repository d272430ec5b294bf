/*
 * Implements IUserUpdateFeignClient with one updateBak method that ignores its CloudUserDto and
 * returns null, leaving the passed object untouched.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudUserDto;
import com.valdanix.cloud.ums.ui.service.IUserUpdateFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserUpdateFeignFallCallback  implements IUserUpdateFeignClient {

	@Override
	public RestResultDto<?> updateBak(CloudUserDto user) {
		return null;
	}

}
