/*
 * Implements the organisation client contract with nine methods. Each returns null whatever ids,
 * names, paging values or CloudOrganizationDto are passed.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudOrganizationDto;
import com.valdanix.cloud.ums.ui.service.rest.np.IOrgRestNpFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

public class OrgRestNpFeignFallCallback implements IOrgRestNpFeignClient {

	@Override
	public RestResultDto<?> loadTree(String departmentId) {
		return null;
	}

	/**
	 * Ignores parentId, orgName and paging: page 2 with 15 rows returns null just as page 1 with
	 * 10 does.
	 */
	@Override
	public RestResultDto<?> pageList(String parentId, String orgName, Integer page, Integer rows, String sort,
			String order) {
		return null;
	}

	/**
	 * Both check methods return null, not a verdict on the values given.
	 */
	@Override
	public RestResultDto<?> checkForAdd(String paramName, String orgCode, String tenantId) {
		return null;
	}

	@Override
	public RestResultDto<?> checkForUpdate(String paramName, String orgCode, String tenantId, String id) {
		return null;
	}

	/**
	 * No department is deleted for orgId, and the null result carries no status.
	 */
	@Override
	public RestResultDto<?> deleteDept(String orgId) {
		return null;
	}

	@Override
	public RestResultDto<?> loadCloudOrgDtl(String id) {
		return null;
	}

	/**
	 * Neither updateDtlBak nor addDtlBak reads fromDto, so no organisation detail is stored.
	 */
	@Override
	public RestResultDto<?> updateDtlBak(CloudOrganizationDto fromDto) {
		return null;
	}

	@Override
	public RestResultDto<?> addDtlBak(CloudOrganizationDto fromDto) {
		return null;
	}

	@Override
	public RestResultDto<?> findById(String id) {
		return null;
	}
}
