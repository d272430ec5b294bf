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
	 * @param userId
	 * @return
	 */
	public List<DepartmentHttpDTO> getDeptList(String tenantId, String userId);
	
	/**
	 * 查询公司机构信息
	 * @param deptId 部门ID
	 * @param tenantId
	 * @return
	 */
	public List<DepartmentHttpDTO> getOrgList(String deptId, String tenantId);
	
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
	List<DepartmentTreeDTO> loadDepartmentTree(String isControlPermission, String userId);
	
	/**
	 * 加载部门列表
	 * @return
	 */
	List<DepartmentHttpDTO> loadDepartmentList(String userId);
	
	/**
	 * 加载部门列表，通过用户id
	 * 
	 * @param token
	 * @param userId
	 * @return
	 */
	List<DepartmentHttpDTO> loadDepartmentList(String token, String userId);

	/**
	 * 获取部门id列表
	 * @return
	 */
	List<String> loadDepartmentIdList(String userId);

	/**
	 * Token-passing overload of loadDepartmentIdList, matching the two-argument
	 * loadDepartmentList.
	 */
	List<String> loadDepartmentIdList(String token, String userId);

	/**
	 * Returns DepartmentDTO, whereas getDeptInfo takes a user id and returns
	 * DepartmentHttpDTO.
	 */
	DepartmentDTO getDepartmentById(String departmentId);

	/**
	 * 获取部门信息
	 * @param userId
	 * @return
	 */
	DepartmentHttpDTO getDeptInfo(String userId);
}
