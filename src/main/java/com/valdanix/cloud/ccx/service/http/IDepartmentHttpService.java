package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.dto.http.DepartmentDTO;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.DepartmentTreeDTO;

import java.util.List;

/**
 * 部门服务接口
 */
public interface IDepartmentHttpService {
	
	/**
	 * 查询部门信息
	 * @param tenantId 租户ID
	 * @param divisionId
	 * @return
	 */
	public List<DepartmentHttpDTO> getDeptList(String tenantId, String divisionId);
	
	/**
	 * 查询公司机构信息
	 * @param tenantId 租户ID
	 * @param divisionId
	 * @return
	 */
	public List<DepartmentHttpDTO> getOrgList(String tenantId, String divisionId);
	
	/**
	 * 获取下级部门
	 * @param tenantId
	 * @param parentId
	 * @return
	 */
	List<DepartmentHttpDTO> listDetpByParentId(String tenantId, String parentId);
	
	/**
	 * 加载部门树
	 * @return
	 */
	List<DepartmentTreeDTO> loadDepartmentTree(String tenantId, String divisionId);
	
	/**
	 * 加载部门列表
	 * @return
	 */
	List<DepartmentHttpDTO> loadDepartmentList(String tenantId);
	
	/**
	 * 加载部门列表，通过统筹区划id
	 * 
	 * @param tenantId
	 * @param divisionId
	 * @return
	 */
	List<DepartmentHttpDTO> loadDepartmentList(String tenantId, String divisionId);

	/**
	 * 获取部门id列表
	 * @return
	 */
	List<String> loadDepartmentIdList(String tenantId);

	/**
	 * Division-scoped overload of loadDepartmentIdList, matching the two-argument
	 * loadDepartmentList.
	 */
	List<String> loadDepartmentIdList(String tenantId, String divisionId);

	/**
	 * Returns DepartmentDTO, whereas getDeptInfo takes a department id but returns
	 * DepartmentHttpDTO.
	 */
	DepartmentDTO getDepartmentById(String departmentId);

	/**
	 * 获取部门信息
	 * @param deptId
	 * @return
	 */
	DepartmentHttpDTO getDeptInfo(String deptId);
}
