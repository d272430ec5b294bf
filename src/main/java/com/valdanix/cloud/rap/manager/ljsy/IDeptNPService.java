package com.valdanix.cloud.rap.manager.ljsy;

import com.valdanix.cloud.rap.core.dto.ljsy.DeptInfoDTO;
import com.valdanix.cloud.rap.core.dto.ljsy.DeptSimpleDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;

public interface IDeptNPService {

	List<DeptInfoDTO> loadDepartmentsWithPermission(String tenantId, Number[] permissionIds,
												   String userId);


	RestResultDto loadOrgTreeByPermission(String tenantIds,
                                          String selectedDeptIds);

	/**
	 * Takes the same arguments as loadDepartmentsWithPermission but returns only an id array.
	 */
	public String[] getdeptIdArray(String tenantId, Number[] permissionIds, String userId) ;
	
	RestResultDto getOrgTree(String tenantIds, String selectedDeptIds);
	String getDeptTree(String deptId);

	List<DeptInfoDTO> loadDepartmentsWithDepIdAndTenantId(String tenantId, String deptId);
	/**
	 * Takes the same inputs as getSubDeptIdStr. This one returns an array, the other a single
	 * String.
	 */
	String[] getSubDeptId(String tenantId, String deptId);
	String getSubDeptIdStr(String tenantId, String deptId);

	List<DeptSimpleDTO> loadDepartments(String tenantId, String deptId);

}
