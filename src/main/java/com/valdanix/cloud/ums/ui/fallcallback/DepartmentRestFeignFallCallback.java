package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IDepartmentRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every lookup returns null whatever id is passed, so callers must null-check before reading any
 * data.
 */
public class DepartmentRestFeignFallCallback implements IDepartmentRestFeignClient{

	@Override
	public RestResultDto<?> getDepartmentByIds(String ids) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartmentById(String deptId) {
		return null;
	}

	@Override
	public RestResultDto<?> findDepartmentByTenantId(String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String departmentId) {
		return null;
	}

}
