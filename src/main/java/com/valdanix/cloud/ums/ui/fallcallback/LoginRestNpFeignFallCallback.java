/*
 * Implements the login client contract with four methods that each return null without reading the
 * loginInfo or params map.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.np.ILoginRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.Map;

public class LoginRestNpFeignFallCallback implements ILoginRestNpFeignClient{

	@Override
	public RestResultDto<?> loginPortalUser(Map<String, String> loginInfo) {
		return null;
	}

	/**
	 * The map may be null, empty or full. It is never read, and the result is null in every case.
	 */
	@Override
	public RestResultDto<?> login(
			Map<String, String> loginInfo) {
		return null;
	}

	@Override
	public RestResultDto<?> loginFromThirdPartyAppUser(
			Map<String, String> params) {
		return null;
	}

	/**
	 * The third-party app variants behave the same, so no user or token is returned for params.
	 */
	@Override
	public RestResultDto<?> loginFromThirdPartyApp(Map<String, String> params) {
		return null;
	}

}
