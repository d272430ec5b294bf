/*
 * Implements ICloudCommonRestFeignClient with four methods that each return null and read none of
 * their arguments. Lookups of a system id, login info or menu JSON therefore give the caller no
 * data, and it has to handle the null itself.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.ICloudCommonRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  平台管理-公共接口</p>
 */
public class CloudCommonRestFeignFallCallback implements ICloudCommonRestFeignClient {
	
	@Override
	public RestResultDto<?> getSystemIdByCode(String systemCode, String Authorization, String access_token, String tenantId) {
		return null;
	}
	
	@Override
	public RestResultDto<?> logininfo(String Authorization, String access_token) {
		return null;
	}
	
	@Override
	public RestResultDto<?> getMenuJson(String systemCode, String userId) {
		return null;
	}
	
	/**
	 * No password is checked or changed, and the null result carries no success or failure flag.
	 */
	@Override
	public RestResultDto<?> changePassword(String Authorization, String access_token, String oldPassword, String newPassword) {
		return null;
	}
}
