/*
 * Implements ISystemRoleFeignClient with nine methods that make no call. Form checks, loads, batch
 * delete, paging, the system role tree, the menu function tree, and the save and update of a
 * CloudRoleDto all return null, whatever arguments are passed.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudRoleDto;
import com.valdanix.cloud.ums.ui.service.ISystemRoleFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class SystemRoleFeignFallCallback implements ISystemRoleFeignClient {

	@Override
	public RestResultDto<?> checkForm(String param, String code, String id, String systemId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadById(String id) {
		return null;
	}

	@Override
	public RestResultDto<?> deletes(String[] ids) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String roleGroupId, String systemId, String name, Integer page, Integer rows, String sort, String order) {
		return null;
	}

	/**
	 * authorization, access_token and tenantId are never read, so every tenant gets the same null.
	 */
	@Override
	public RestResultDto<?> loadSystemRoleTree(String authorization, String access_token, String tenantId) {
		return null;
	}

	/**
	 * No menu or function tree is built for roleId and systemId, and the caller gets null rather
	 * than an empty tree.
	 */
	@Override
	public RestResultDto<?> loadMenuFunctionTree(String roleId, String systemId) {
		return null;
	}

	@Override
	public RestResultDto<?> updateroleInfoBak(CloudRoleDto cloudRoleDto) {
		return null;
	}

	@Override
	public RestResultDto<?> saveroleInfoBak(CloudRoleDto cloudRoleDto) {
		return null;
	}

	@Override
	public RestResultDto<?> loadRoleTree(String systemId) {
		return null;
	}

}
