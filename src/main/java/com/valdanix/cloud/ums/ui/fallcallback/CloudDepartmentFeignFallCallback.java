/*
 * Implements ICloudDepartmentFeignClient with eight methods that each return null and ignore their
 * arguments. Tree loads, paging, the two code checks, delete, update, add and detail lookup all
 * give the caller nothing. Code that reads fields of the returned RestResultDto without a null
 * test throws NullPointerException.
 */
package com.valdanix.cloud.ums.ui.fallcallback;

import com.valdanix.cloud.ums.dto.CloudDepartmentDto;
import com.valdanix.cloud.ums.ui.service.ICloudDepartmentFeignClient;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * <p>Title:  系统管理-部门维护</p>
 */
public class CloudDepartmentFeignFallCallback implements ICloudDepartmentFeignClient {

	@Override
	public RestResultDto<?> loadDepartTree(String Authorization, String access_token, String tenantId){
		return null;
	}

	@Override
	public RestResultDto<?> pageList(String Authorization, String access_token, String tenantId, String depName,
									 Integer page, Integer rows, String sort, String order){
		return null;
	}
	
	/**
	 * The uniqueness check for a new department code yields no answer, so a caller cannot tell
	 * whether depCode is free.
	 */
	@Override
	public RestResultDto<?> checkForAdd(String Authorization, String access_token, String tenantId, String paramName, String depCode){
		return null;
	}

	/**
	 * Like checkForAdd, but it also takes the record id; the id is ignored as well, so the result
	 * is still null.
	 */
	@Override
	public RestResultDto<?> checkForUpdate(String Authorization, String access_token, String tenantId, String paramName, String depCode, String id){
		return null;
	}

	/**
	 * The department is not deleted, and the caller gets no count or status to confirm it.
	 */
	@Override
	public RestResultDto<?> deleteDept(String departmentId){
		return null;
	}

	@Override
	public RestResultDto<?> updateDtlBak(CloudDepartmentDto deptDto){
		return null;
	}

	@Override
	public RestResultDto<?> addDtlBak(String Authorization, String access_token, CloudDepartmentDto deptDto){
		return null;
	}

	@Override
	public RestResultDto<?> requestData(String id){
		return null;
	}

	
}
