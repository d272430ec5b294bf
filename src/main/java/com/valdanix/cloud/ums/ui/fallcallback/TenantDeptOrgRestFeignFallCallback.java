/*
 * Implements ITenantDeptOrgRestFeignClient so that every method returns null without reading any
 * of its arguments and without any remote call. A caller that uses a result from this class must
 * test it for null first, because no RestResultDto object is ever returned here, not even one that
 * marks a failure.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.ui.service.rest.ITenantDeptOrgRestFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class TenantDeptOrgRestFeignFallCallback implements ITenantDeptOrgRestFeignClient {

	@Override
	public RestResultDto<?> getDepartmentById(String parameters) {
		return null;
	}

	/**
	 * The Authorization and access_token arguments are never inspected, so a missing or blank
	 * token still gives null rather than an error.
	 */
	@Override
	public RestResultDto<?> getDepartmentByCode(String Authorization,String access_token,String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getOrganizationById(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getOrganizationByCode(String Authorization,String access_token,String parameters) {
		return null;
	}

	/**
	 * Null here means no tree object at all, not an empty tree, so code that walks the result must
	 * handle the null itself.
	 */
	@Override
	public RestResultDto<?> loadOrgTreeByPermission(String Authorization,String access_token,String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartsOrOrgsByIds(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDepartmentsWithPermission(String Authorization,String access_token,String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> getDepartOrOrgById(String parameters) {
		return null;
	}

	/**
	 * The names in parameters are not parsed, so an empty or malformed string gives the same null
	 * as a valid one.
	 */
	@Override
	public RestResultDto<?> loadDepartOrOrgIDsByNames(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDepartments(String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> loadOrgTree(String Authorization,String access_token,String parameters) {
		return null;
	}

	@Override
	public RestResultDto<?> findOrgList(String Authorization,String access_token,String parameters) {
		return null;
	}

}
