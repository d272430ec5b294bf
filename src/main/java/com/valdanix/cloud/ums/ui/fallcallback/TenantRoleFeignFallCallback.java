/*
 * Implements ITenantRoleFeignClient so that every method returns null and reads none of its
 * arguments. Role saves and updates store nothing, deletes remove nothing, and the form check,
 * detail, page and tree lookups return no data. Code using a result must handle null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantRoleDto;
import com.valdanix.cloud.ums.ui.service.ITenantRoleFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantRoleFeignFallCallback implements ITenantRoleFeignClient {

	/**
	 * Returns null instead of a yes or no answer, so uniqueness of the code cannot be judged from
	 * it.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String code, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id) {
		return null;
	}

	/**
	 * The ids array is never read, so a null or empty array is accepted and no role is deleted.
	 */
	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	/**
	 * Paging, filter and token arguments are all ignored, so null or zero values raise no error.
	 */
	@Override
	public RestResultDto<?> pageList(String roleGroupId, String name,String Authorization,String access_token,String tenantId,
			Integer page, Integer rows, String sort, String order) {
		return null;
	}

	@Override
	public RestResultDto<?> updateroleInfoBak(TenantRoleDto tenantRole,String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> saveroleInfoBak(TenantRoleDto tenantRole,String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadRoleTree(String Authorization,String access_token,String tenantId) {
		return null;
	}

	
}
