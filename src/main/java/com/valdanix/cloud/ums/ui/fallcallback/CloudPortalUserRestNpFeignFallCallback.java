/*
 * Implements ICloudPortalUserRestNpFeignClient, whose methods declare typed results such as
 * RestResultDto<Boolean> and RestResultDto<CloudPortalUserDto>. Every one of the nine methods
 * still returns null rather than a RestResultDto holding false or an empty user. Callers that
 * unwrap the Boolean or the user without a null test throw NullPointerException.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudPortalUserDto;
import com.valdanix.cloud.ums.ui.service.rest.np.ICloudPortalUserRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.LoginReturnInfoDto;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  portal</p>
 */
public class CloudPortalUserRestNpFeignFallCallback implements ICloudPortalUserRestNpFeignClient {

	@Override
	public RestResultDto<LoginReturnInfoDto> getUserInfoById(String userId) {
		return null;
	}

	/**
	 * No auth code is sent, and the null result is not a false.
	 */
	@Override
	public RestResultDto<Boolean> sendMessageAuthCode(String parameters) {
		return null;
	}

	/**
	 * The supplied code is not verified, so the caller gets neither a match nor a mismatch.
	 */
	@Override
	public RestResultDto<Boolean> checkAuthCode(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<Boolean> saveDtoBak(CloudPortalUserDto portalUser) {
		return null;
	}

	@Override
	public RestResultDto<Boolean> updateDtoBak(CloudPortalUserDto portalUser) {
		return null;
	}

	/**
	 * The user lookup returns null, not a RestResultDto holding a null user.
	 */
	@Override
	public RestResultDto<CloudPortalUserDto> getById(String id) {
		return null;
	}

	@Override
	public RestResultDto<Boolean> changePassword(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<Boolean> resetPassword(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> checkUserName(String parameters) {
		return null;
	}
	
}
