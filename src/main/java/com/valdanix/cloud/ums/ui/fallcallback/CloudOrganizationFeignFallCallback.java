/*
 * Implements ICloudOrganizationFeignClient with ten methods that each return null and never read
 * their parameters. Permission-filtered and department-based tree loads, paging, code checks,
 * delete, detail, update and add all give the caller nothing. Any RestResultDto the caller expects
 * has to be null-tested first.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudOrganizationDto;
import com.valdanix.cloud.ums.ui.service.ICloudOrganizationFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  单位信息表 </p>
 */
public class CloudOrganizationFeignFallCallback implements ICloudOrganizationFeignClient {
	
	/**
	 * Neither userId nor isControlPermission has any effect, so callers get null whether
	 * permission control is on or off.
	 */
	@Override
	public RestResultDto<?> loadOrgTreeByPermission(String Authorization, String access_token, String tenantId, String userId,
			String isControlPermission) {
		return null;
	}

	@Override
	public RestResultDto<?> loadDeptOrgTree(String Authorization, String access_token, String tenantId, String departmentId){
		return null;
	}

	@Override
	public RestResultDto<?> loadTree(String departmentId){
		return null;
	}
	
	@Override
	public RestResultDto<?> pageList(String parentId, String orgName, Integer page, Integer rows, String sort, String order){
		return null;
	}

	@Override
	public RestResultDto<?> checkForAdd(String Authorization, String access_token, String tenantId, String paramName, String orgCode){
		return null;
	}

	/**
	 * This check takes its arguments in a different order from checkForAdd, but all four are
	 * ignored, so the order does not change the null result.
	 */
	@Override
	public RestResultDto<?> checkForUpdate(String paramName, String orgCode, String tenantId, String id) {
		return null;
	}

	/**
	 * No organization is removed, despite the method name deleteDept and its orgId argument.
	 */
	@Override
	public RestResultDto<?> deleteDept(String orgId){
		return null;
	}

	@Override
	public RestResultDto<?> loadCloudOrgDtl(String id){
		return null;
	}

	@Override
	public RestResultDto<?> updateDtlBak(CloudOrganizationDto dto){
		return null;
	}

	/**
	 * The tenantId and dto are not read, so no organization is created.
	 */
	@Override
	public RestResultDto<?> addDtlBak(String Authorization, String access_token, String tenantId, CloudOrganizationDto dto){
		return null;
	}
}
