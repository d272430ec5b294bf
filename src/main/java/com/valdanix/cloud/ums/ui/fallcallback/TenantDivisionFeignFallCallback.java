/*
 * Implements ITenantDivisionFeignClient so that every method returns null and reads none of its
 * arguments. The add, update, batch update and both delete methods therefore change nothing. Code
 * that reads a result from this class must handle null itself.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.TenantDivisionDto;
import com.valdanix.cloud.ums.ui.service.ITenantDivisionFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantDivisionFeignFallCallback implements ITenantDivisionFeignClient {

	/**
	 * The division, tenantId and token arguments are all ignored, so nothing is stored and a null
	 * division raises no error.
	 */
	@Override
	public RestResultDto<?> addBak(TenantDivisionDto tenantDivision,String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> updateBak(TenantDivisionDto tenantDivision) {
		return null;
	}

	/**
	 * The ids array is never read, so a null or empty array is accepted and the answer is null
	 * either way.
	 */
	@Override
	public RestResultDto<?> delete(String[] ids) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForm(String paramName, String commonCode,String Authorization,String access_token,
			String tenantId, String id) {
		return null;
	}

	/**
	 * The dtoList is not iterated, so its size, including zero, has no effect on the result.
	 */
	@Override
	public RestResultDto<?> batchUpdate(TenantDivisionDto.BatchUpdateList dtoList) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String Authorization,String access_token,String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String parentId) {
		return null;
	}

	@Override
	public RestResultDto<?> cascadeDeleteChildren(String[] ids) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTenantDivisionDtl(String id,String mapType) {
		return null;
	}

	
}
