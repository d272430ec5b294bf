/*
 * Implements IRoleFunctionFeignClient locally. Listing, paging, saving and deleting a role's
 * functions all return null.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.IRoleFunctionFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class RoleFunctionFeignFallCallback implements IRoleFunctionFeignClient {

	@Override
	public RestResultDto<?> dataList(String roleId, String systemId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String roleId, String systemId, Integer page, Integer rows, String sort, String order) {
		return null;
	}

	/**
	 * functionIds is never split or read, so no function is linked to roleId on this path.
	 */
	@Override
	public RestResultDto<?> saveFunctionGroupInfo(String functionIds, String systemId, String roleId) {
		return null;
	}

	@Override
	public RestResultDto<?> deleteFunctionGroupInfo(String id) {
		return null;
	}

}
