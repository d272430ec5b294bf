/*
 * Declares department lookups keyed by a user or by a department and tenant, returning department
 * lists, id arrays or id strings, and org trees either as RestResultDto or as a String.
 */
package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.DeptInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.DeptSimpleDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

public interface IDeptNPService {

	List<DeptInfoDTO> loadDepartmentsWithPermission(String isControlPermission, Number[] beenDeletedFlags,
												   String userId);


	RestResultDto loadOrgTreeByPermission(String isControlPermission,
                                          String userId);

	/**
	 * Takes the same three arguments as loadDepartmentsWithPermission but returns a String array
	 * instead of DTOs.
	 */
	public String[] getdeptIdArray(String isControlPermission, Number[] beenDeletedFlags, String userId) ;
	
	RestResultDto getOrgTree(String isControlPermission, String userId);
	String getDeptTree(String userId);

	List<DeptInfoDTO> loadDepartmentsWithDepIdAndTenantId(String depId, String tenantId);
	String[] getSubDeptId(String depId, String tenantId);
	String getSubDeptIdStr(String depId, String tenantId);

	List<DeptSimpleDTO> loadDepartments(String companyType, String tenantId);

}
