/*
 * Implements the department client contract with seven methods, each returning null without
 * reading its argument.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.IdNameDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IDepartmentRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

public class DepartmentRestNpFeignFallCallback implements IDepartmentRestNpFeignClient{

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

	@Override
	public RestResultDto<?> findChildren(String parameters) {
		return null;
	}

	/**
	 * syncDeptByPage reads no page from info, so every call gives the same null.
	 */
	@Override
	public RestResultDto<?> syncDeptByPage(String info) {
		return null;
	}

	/**
	 * Even the typed listIdName returns null rather than a result wrapping an empty List of
	 * IdNameDto, so a caller must test for null before reading the list.
	 */
	@Override
	public RestResultDto<List<IdNameDto>> listIdName(String tenantId) {
		return null;
	}


}
