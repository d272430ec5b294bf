/*
 * Implements the department client contract with four methods, each returning null and ignoring
 * parameters. No RestResultDto is ever built here, so a caller must test the result for null
 * before calling anything on it.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IDepartmentRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class DepartmentRestFeignFallCallback implements IDepartmentRestFeignClient{

	@Override
	public RestResultDto<?> getDepartmentByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartmentById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> findDepartmentByTenantId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String parameters) {
		return null;
	}

}
