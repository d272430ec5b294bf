/*
 * Implements IStaffRestFeignClient with fifteen methods that send no request. Staff lookups,
 * trees, name and id conversions, deletes, adds and updates all return null and read none of their
 * arguments, including the token and access_token values some of them take.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.IStaffRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Every method returns null.
 */
public class StaffRestFeignFallCallback implements IStaffRestFeignClient {

	/**
	 * No staff is removed here, whatever the parameters string names.
	 */
	@Override
	public RestResultDto<?> delete(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffsByDepartmentId(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getTenantStaffListByType(String token, String access_token, String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> findStaffByStaffName(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffNamesByIds(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffIdsByNames(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getAllStaffsByDepartmentId(String paramters) {
		return null;
	}

	/**
	 * No tree is built, so the caller gets null rather than an empty tree for any permission
	 * filter.
	 */
	@Override
	public RestResultDto<?> loadUserTreeWithPermission(String token, String access_token, String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffById(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadTreeByFilter(String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffByUserId(String paramters) {
		return null;
	}

	/**
	 * updateStaff and addStaff write nothing, so the staff record stays as it was before the call.
	 */
	@Override
	public RestResultDto<?> updateStaff(String token, String access_token, String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> addStaff(String token, String access_token, String paramters) {
		return null;
	}

	@Override
	public RestResultDto<?> getStaffByCode(String token, String access_token, String paramters) {
		return null;
	}

}
