/*
 * Implements IUserRoleFeignClient with eight methods that each return null. Paging arguments such
 * as page, rows, sort and order are not checked, so a null or negative page gives the same null as
 * a valid one. No fields are kept, so calls may come in any order.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.IUserRoleFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class UserRoleFeignFallCallback implements IUserRoleFeignClient {

	@Override
	public RestResultDto<?> add(String userId, String roleIds,
			String tenantRoleIds) {
		return null;
	}

	@Override
	public RestResultDto<?> delete(String userId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> pageTenantList(String userId, Integer page,
			Integer rows, String sort, String order) {
		return null;
	}

	/**
	 * The tenantId and token arguments are ignored as well.
	 */
	@Override
	public RestResultDto<?> getUserRoleStyle(String userId, String Authorization, String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> deleteTenant(String userId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> dataTenantList(String userId) {
		return null;
	}

	@Override
	public RestResultDto<?> dataList(String userId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String userId, Integer page,
			Integer rows, String sort, String order) {
		return null;
	}

}
