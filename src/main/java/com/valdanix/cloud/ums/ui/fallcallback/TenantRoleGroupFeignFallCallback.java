/*
 * Implements ITenantRoleGroupFeignClient so that every method returns null and ignores its
 * arguments, including the token and tenantId strings. No role group is saved, updated or deleted,
 * and the load, tree and page methods give no data. Callers must test each result for null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantRoleGroupDto;
import com.valdanix.cloud.ums.ui.service.ITenantRoleGroupFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantRoleGroupFeignFallCallback implements ITenantRoleGroupFeignClient {

	/**
	 * No group is deleted, and the id is not checked for null or blank.
	 */
	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	/**
	 * Returns null rather than a verdict, so a form cannot tell from it whether the name or code
	 * is already taken.
	 */
	@Override
	public RestResultDto<?> checkForm(String param, String name, String code,String id,String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String parentId,String Authorization,String access_token,String tenantId, Integer page, Integer rows,
			String sort, String order) {
		return null;
	}

	/**
	 * The tenantRoleGroup object is not read or stored, so a null group is accepted and nothing is
	 * created.
	 */
	@Override
	public RestResultDto<?> saveRoleGroupInfoBak(
			TenantRoleGroupDto tenantRoleGroup,String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> updateRoleGroupInfoBak(
			TenantRoleGroupDto tenantRoleGroup,String Authorization,String access_token,String tenantId) {
		return null;
	}

	
}
