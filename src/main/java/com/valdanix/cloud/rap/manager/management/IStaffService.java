package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.staff.StaffDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffPageDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffShortDTO;
import com.valdanix.cloud.rap.core.dto.management.staff.StaffWithUserDTO;
import com.valdanix.cloud.vfs.data.dto.RestResultDto;

import java.util.List;
import java.util.Map;

/**
 * Staff operations. addStaff and updateStaff return a StaffDTO. The ReturnRest variants return the
 * RestResultDto instead, so callers can read the result code and exception text. delete and
 * getStaffNamesByIds take their ids as one String, and getStaffNamesByIds documents it as
 * staffId,staffId,staffId. loadTreeByFilter takes tenantCode first, but loadListByFilter takes
 * filter first. Almost every parameter is a String, so keep the argument order exact. The Boolean
 * and Integer parameters are boxed and can be passed as null.
 */
public interface IStaffService {

    /**
     * 新增人员
     * @param dto
     * @return
     */
    public StaffDTO addStaff(StaffDTO dto);

    /**
     * 修改人员
     * @param dto
     * @return
     */
    public StaffDTO updateStaff(StaffDTO dto);

    /**
     * 新增人员，返回接口结果
     * @param dto
     * @return
     */
    RestResultDto<Object> addStaffReturnRest(StaffDTO dto);

    /**
     * 修改人员，返回接口结果
     * @param dto
     * @return
     */
    RestResultDto<Object> updateStaffReturnRest(StaffDTO dto);

    /**
     * 删除人员
     * @param ids
     * @return
     */
    public boolean delete(String ids);

    /**
     * 根据用户idList 获取人员信息
     * @param userIds
     * @return
     */
    public List<StaffDTO> getStaffInfoByUserIds(List<String> userIds);

    /**
     *根据用户idList 获取人员信息,带部门名称
     * @param userIds
     * @return
     */
    public List<StaffDTO> getStaffInfoWithDeptNameByUserIds(List<String> userIds);

    /**
     * 根据租户id和状态获取人员列表
     *
     * @param tenantId
     * @param status
     * @return
     */
    public List<StaffShortDTO> findAllStaffByTenantId(String tenantId, Integer status);

    /**
     * 根据人员id获取人员
     *
     * @param ids
     * @return
     */
    public StaffDTO getstaffbyid(String ids);

    /**
     * 加载有权限树
     *
     * @param tenantCode
     * @param userId
     * @param departmentId
     * @return
     */
    public String loadStaffTreeWithPermission(String tenantCode, String userId, String departmentId);

    /**
     * 根据userIds获取人员信息map
     * @param userIds
     * @return
     */
    public Map<String, StaffDTO> getStaffsByUserIds(List<String> userIds);

    /**
     * 根据id拼成的字符串获取人员名称
     * @param ids   staffId,staffId,staffId
     * @return
     */
    public StaffDTO getStaffNamesByIds(String tenantId,String ids);

    /**
     * 根据ids获取人员信息
     * @param ids
     * @return
     */
    public Map<String, StaffDTO> getStaffsByIds(List<String> ids);

    /**
     * @Title: getStaffIdsByNames
     * @Description: 根据names和tenantCode获取人员map
     * @param @param names
     * @param @param tenantCode
     * @return Map<String,Object> 返回类型
     */
    public Map<String,Object> getStaffIdsByNames(List<String> names, String tenantCode);

    /**
     * 根据人员id获取人员
     *
     * @param id
     * @return
     */
    public StaffDTO getstaff(String id);

    /**
     * 通过名称查找员工
     *
     * @param tenantCode
     * @param filter
     * @return
     */
    public String loadTreeByFilter(String tenantCode, String filter);

    /**
     * 通过名称查找员工
     *
     * @param filter
     * @param tenantCode
     * @param filterType
     * @param departmentId
     * @param isLocked
     * @return
     */
    public List<StaffDTO> loadListByFilter(String filter, String tenantCode, String filterType, String departmentId, Boolean isLocked);

    /**
     * 分页获取员工
     * @Title: getStaffPage
     * @Description: 分页获取员工
     * @param @param tenantCode
     * @param @param currentPage
     * @param @param pageSize
     * @param @param filter
     * @return StaffPageDTO 返回类型
     */
    public StaffPageDTO getStaffPage(String tenantCode, Integer currentPage, Integer pageSize, String filter);


    /**
     *
     * @Title: loadUserTreeWithPermission
     * @Description: 带rootId节点
     * 加载用户树，并给前台提供userId,userName;
     * @param @param tenantCode
     * @param @param nodeId
     * @return String 返回类型
     */
    public String loadUserTreeWithPermission(String tenantCode, String nodeId);

    /**
     * 根据条件获取人员及用户信息
     * @param keyword
     * @param status
     * @param listDepartmentId
     * @param tenantCode 商户标识
     * @return
     */
    public List<StaffWithUserDTO> loadStaffsByFilter(String keyword, Boolean status, List<String> listDepartmentId, String tenantCode);

    /**
     * @Title: syncStaffsByPage
     * @Description: 获取用户和人员数据
     * @param dataType
     * @param currentPage  当前页
     * @param @param pageSize 每页的大小
     * @param tenantCode
     * @return StaffPageDTO 返回类型
     */
    public StaffPageDTO syncStaffsByPage(Long dataType, Integer currentPage,
                                               Integer pageSize, String tenantCode);
}
