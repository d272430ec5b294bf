/*
 * Implements ITenantDeptOrgRestNpFeignClient so that every method returns null and ignores its
 * arguments, whatever their values. That covers the lookups, the paged list, the two check methods
 * and the add, update and delete methods, so no department data is read, written or removed
 * through this class. Callers must test the result for null before using it.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudDepartmentDto;
import com.valdanix.cloud.ums.ui.service.rest.np.ITenantDeptOrgRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantDeptOrgRestNpFeignFallCallback implements ITenantDeptOrgRestNpFeignClient {

	/**
	 * Returns null rather than a pass or fail answer, so a form check built on this result cannot
	 * tell whether the code is taken.
	 */
	@Override
	public RestResultDto<?> checkForUpdate(String paramName, String depCode,
			String tenantId, String id) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForAdd(String paramName, String depCode,
			String tenantId) {
		return null;
	}

	/**
	 * The page and rows values are not checked, so null, zero or negative numbers are accepted and
	 * still give null.
	 */
	@Override
	public RestResultDto<?> pageList(String parameters, Integer page, Integer rows,
			String sort, String order) {
		return null;
	}

	@Override
	public RestResultDto<?> listByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDepartmentsWithPermission(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> listDetpByParentId(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getOrgIdsByPermission(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartmentById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartsOrOrgsByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartOrOrgById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadOrgTreeByPermission(String parameters) {
		return null;
	}

	/**
	 * The dept object is not saved or even read, so a null dto is accepted. The caller gets null,
	 * not a confirmation of the update.
	 */
	@Override
	public RestResultDto<?> updateDtlBak(CloudDepartmentDto dept) {
		return null;
	}

	@Override
	public RestResultDto<?> addDtlBak(CloudDepartmentDto dept) {
		return null;
	}

	@Override
	public RestResultDto<?> requestData(String id) {
		return null;
	}

	/**
	 * No department is deleted, and the departmentId is not checked for null or blank.
	 */
	@Override
	public RestResultDto<?> deleteDept(String departmentId) {
		return null;
	}

	@Override
	public RestResultDto<?> findOrgList(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDepartments(String parameters) {
		return null;
	}

}
