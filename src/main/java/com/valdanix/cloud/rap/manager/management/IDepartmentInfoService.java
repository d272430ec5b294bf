package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.dept.ChildDeptDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.DepartmentDto;
import com.valdanix.cloud.rap.core.dto.management.dept.DepartmentInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.DeptDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.DeptInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.dept.ManagementExtraDto;
import com.valdanix.cloud.rap.core.dto.management.dept.OrgChildDeptDTO;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 部门服务
 *
 */
public interface IDepartmentInfoService {

    /**
     * Returns the OrgChildDeptDTO entries for one parentId within one tenantId. The argument order
     * here is tenantId, parentId. loadDepartments, findOrgList, findOrgListMap, findChildren
     * and getChildrenOrgList take tenantId second instead. All of these are plain Strings, so the
     * compiler does not catch a swapped call; check the order at every call site.
     */
    public List<OrgChildDeptDTO> listDetpByParentId(String tenantId, String parentId);

    /**
     * @param userId
     * @Title: getPermisionDept
     * @Description:获取用户的有权限的部门id
     * @return Set<String> 返回类型
     */
    public Set<String> getPermisionDept(String userId);

    /**
     * @param id
     * @Title: getdepartmentbyid
     * @Description: 根据id获取部门信息
     * @return DepartmentInfoDTO 返回类型
     */
    DepartmentInfoDTO getdepartmentbyid(String id);

    /**
     * @Title: getdepartmentbyidMap
     * @Description: 获取部门信息Map
     * @param @param id
     * @return Map<String, Object> 返回类型
     */
    public Map<String, Object> getdepartmentbyidMap(String id);

    /**
     * 根据id获取部门或单位的名字
     * @param id
     * @return
     */
    public Map<String, Object> getDepartOrOrgById(String id);

    /**
     *
     * @Title: getDepartsOrOrgNamesByIds
     * @Description: 根据id列表获取部门或单位名称
     * @param ids
     * @return Map<String,Object> 返回类型
     */
    public Map<String, Object> getDepartsOrOrgNamesByIds(List<String> ids);

    /**
     *
     * @Title: loadDepartments
     * @Description: 根据部门所属公司类型和租户id 查询子部门，只返回 name 和id
     * @param @param companyType
     * @param @param tenantId
     * @return List<DeptDTO> 返回类型
     */
    List<DeptDTO> loadDepartments(String companyType, String tenantId);

    /**
     * @Title: loadDepartmentsWithPermission
     * @Description: 根据删除标记，是否控制权限，userId加载有权限的部门树
     * @param @param beenDeletedFlags
     * @param @param isControlPermission
     * @param @param userId
     * @return List<DeptInfoDTO> 返回类型
     */
    List<DeptInfoDTO> loadDepartmentsWithPermission(List<Integer> beenDeletedFlags, String isControlPermission, String userId);

    /**
     * @Title: loadDepartmentsWithPermissionMap
     * @Description: 根据删除标记，是否控制权限，userId加载有权限的部门树
     * @param @param beenDeletedFlags
     * @param @param isControlPermission
     * @param @param userId
     * @return List<Map<String, Object>> 返回类型
     */
    List<Map<String, Object>> loadDepartmentsWithPermissionMap(List<Integer> beenDeletedFlags, String isControlPermission, String userId);

    /**
     * @Title: loadOrgTreeByPermission
     * @Description: 获取指定用户所拥有权限的单位树(json串)
     * @param @param isControlPermission
     * @param @param userId
     * @return String 返回类型
     */
    public String loadOrgTreeByPermission(String isControlPermission, String userId);

    /**
     * @Title: findOrgList
     * @Description: 查询某一部门的直属部门列表，不级联；
     * @param @param deptId
     * @param @param tenantId
     * @return List<DeptInfoDTO> 返回类型
     */
    public List<DeptInfoDTO> findOrgList(String deptId, String tenantId);

    /**
     * 查询某个单位下的部门，返回类型是部门对应的实体类的Map
     *
     * @param deptId
     * @param tenantId
     * @return
     */
    public List<Map<String, Object>> findOrgListMap(String deptId, String tenantId);

    /**
     *
     * @Title: findChildren
     * @Description: 查询某一部门的直属部门列表，只返回固定字段，不级联；
     * @param @param id
     * @param @param tenantId
     * @return List<ChildDeptDTO> 返回类型
     */
    public List<ChildDeptDTO> findChildren(String id, String tenantId);

    /**
     * 根据时间分页同步部门数据
     * @param pageNumber 当前页
     * @param pageSize
     * @param syncTime
     * @param tenantId
     * @return List<DeptInfoDTO> 返回类型
     */
    public List<DeptInfoDTO> syncDeptByPage(String pageNumber, String pageSize, String syncTime, String tenantId);

    /**
     * @param orgId
     * @Title: findDeptByOrgId
     * @Description: 根据orgId获取部门
     * @return DepartmentDto 返回类型
     */
    public DepartmentDto findDeptByOrgId(String orgId);

    /**
     * @Title: getPermissionDeptIdList
     * @Description: 根据删除标记，是否控制权限，userId获取有权限的部门id列表
     * @param @param beenDeletedFlags
     * @param @param isControlPermission
     * @param @param userId
     * @return List<String> 返回类型
     */
    public List<String> getPermissionDeptIdList(List<Integer> beenDeletedFlags, String isControlPermission, String userId);

    /**
     *
     * @Title: getChildrenOrgList
     * @Description: 获取子单位列表
     * @param @param deptId
     * @param @param tenantId
     * @return List<String> 返回类型
     */
    public List<String> getChildrenOrgList(String deptId, String tenantId);

    /**
     * 根据tenantId获取管理单位列表
     */
    public List<ManagementExtraDto> getManagementListByTenantId(String tenantId, String deptId);

    /**
     * @param typeCode
     * @param tenantId
     * @Title: loadSingleParam
     * @Description: 根据tenantId 和 参数类型code获取参数列表
     * @return List<Map<String ,Object>> 返回类型
     */
    public List<Map<String, Object>> loadSingleParam(String typeCode, String tenantId);

    /**
     * Takes only a userId and returns department ids as a String array. getPermisionDept takes the
     * same single argument but returns a Set. An array carries no uniqueness guarantee and may be
     * empty or null, so check both before indexing. Callers that test membership or need distinct
     * ids should copy the result into a Set first.
     */
    public String[] getdeptIdArray(String userId);

}
