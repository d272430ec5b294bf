/*
 * Implements ISystemRoleGroupFeignClient with eight methods that make no call. Deletes, form
 * checks, loads, tree, paging and the save and update of a CloudRoleGroupDto all return null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudRoleGroupDto;
import com.valdanix.cloud.ums.ui.service.ISystemRoleGroupFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

/**
 * Every method returns null.
 */
public class SystemRoleGroupFeignFallCallback implements ISystemRoleGroupFeignClient {

	@Override
	public RestResultDto<?> delete(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForm(String param, String name, String code, String id, String systemId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id) {
		return null;
	}

	/**
	 * loadTree takes tokens and a tenantId here rather than a systemId, and it reads none of them.
	 */
	@Override
	public RestResultDto<?> loadTree(String authorization, String access_token, String tenantId) {
		return null;
	}

	/**
	 * The ids list is never read, so a null, empty or full list gives the same null.
	 */
	@Override
	public RestResultDto<?> deletes(List<String> ids) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String parentId, String systemId, Integer page, Integer rows, String sort, String order) {
		return null;
	}

	@Override
	public RestResultDto<?> saveRoleGroupInfoBak(CloudRoleGroupDto roleGroupDto) {
		return null;
	}

	@Override
	public RestResultDto<?> updateRoleGroupInfoBak(CloudRoleGroupDto roleGroupDto) {
		return null;
	}

}
