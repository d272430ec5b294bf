package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.IdNameDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IDepartmentRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

/**
 * All methods return null and ignore their arguments. syncDeptByPage performs no sync.
 */
public class DepartmentRestNpFeignFallCallback implements IDepartmentRestNpFeignClient{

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

	@Override
	public RestResultDto<?> findChildren(String deptId) {
		return null;
	}

	@Override
	public RestResultDto<?> syncDeptByPage(String info) {
		return null;
	}

	/**
	 * Null fits the List<IdNameDto> result type, so callers that iterate the list must check the
	 * wrapper first.
	 */
	@Override
	public RestResultDto<List<IdNameDto>> listIdName(String tenantId) {
		return null;
	}


}
