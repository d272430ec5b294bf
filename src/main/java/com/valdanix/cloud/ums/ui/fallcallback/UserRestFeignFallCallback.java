/*
 * Implements IUserRestFeignClient with nine methods that each return null and read none of their
 * arguments; the class keeps no fields, so results never depend on earlier calls. Several methods
 * take Authorization and access_token strings beside the parameters string, and these are ignored
 * like the rest.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IUserRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserRestFeignFallCallback implements IUserRestFeignClient {

	@Override
	public RestResultDto<?> getUsersByCondiction(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserByUserName(String Authorization,String access_token, String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadUserTreeWithPermission(String Authorization,String access_token, String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String Authorization, String access_token,String parameters) {
		return null;
	}

	/**
	 * Both oldPassword and newPassword are discarded, and a null return gives no sign of whether a
	 * change took place.
	 */
	@Override
	public RestResultDto<?> changePassword(String Authorization, String access_token,String oldPassword,
			String newPassword) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getUserByStaffId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> changepasswordbyjson(String Authorization,
			String access_token, String parameters) {
		 return null;
	}

	@Override
	public RestResultDto<?> getUserAndStaffById(String parameters) {
		return null;
	}

}
