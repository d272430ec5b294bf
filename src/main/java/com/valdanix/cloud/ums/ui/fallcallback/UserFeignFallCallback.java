/*
 * Implements IUserFeignClient with six methods, each returning null whatever its argument, so no
 * call yields a RestResultDto. The class holds no fields, so instances share no state and its
 * methods can be called in any order; a caller must test the result for null before reading it.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudUserDto;
import com.valdanix.cloud.ums.ui.service.IUserFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserFeignFallCallback  implements IUserFeignClient {

	@Override
	public RestResultDto<?> addBak(CloudUserDto user) {
		return null;
	}

	@Override
	public RestResultDto<?> loadCloudUserDtl(String id) {
		return null;
	}

	/**
	 * Null carries neither a pass nor a fail outcome, so a caller must handle it apart from any
	 * answer the check would give.
	 */
	@Override
	public RestResultDto<?> checkForAdd(String paramName, String userName, String staffId) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForUpdate(String paramName, String userName, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> resetPassword(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadPermissionScopeBak(CloudUserDto user) {
		return null;
	}

}
