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
 * RestResultDto instead, so callers can read the result code and exception text. delete takes
 * its ids as one String; getStaffNamesByIds takes a staffName and a tenantId. loadTreeByFilter
 * takes tenantId second, but loadListByFilter takes it fourth. Almost every parameter is a
 * String, so keep the argument order exact. The Boolean and Integer parameters are boxed and can
 * be passed as null.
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
     * 根据租户id和删除标记获取人员列表
     *
     * @param tenantId
     * @param isDeleted
     * @return
     */
    public List<StaffShortDTO> findAllStaffByTenantId(String tenantId, Integer isDeleted);

    /**
     * 根据人员id获取人员
     *
     * @param staffId
     * @return
     */
    public StaffDTO getstaffbyid(String staffId);

    /**
     * 加载有权限树
     *
     * @param isControlPermission
     * @param order
     * @param userId
     * @return
     */
    public String loadStaffTreeWithPermission(String isControlPermission, String order, String userId);

    /**
     * 根据userIds获取人员信息map
     * @param userIds
     * @return
     */
    public Map<String, StaffDTO> getStaffsByUserIds(List<String> userIds);

    /**
     * 根据id拼成的字符串获取人员名称
     * @param tenantId   租户ID
     * @return
     */
    public StaffDTO getStaffNamesByIds(String staffName,String tenantId);

    /**
     * 根据ids获取人员信息
     * @param ids
     * @return
     */
    public Map<String, StaffDTO> getStaffsByIds(List<String> ids);

    /**
     * @Title: getStaffIdsByNames
     * @Description: 根据names和tenantId获取人员map
     * @param @param names
     * @param @param tenantId
     * @return Map<String,Object> 返回类型
     */
    public Map<String,Object> getStaffIdsByNames(List<String> names, String tenantId);

    /**
     * 根据人员id获取人员
     *
     * @param id
     * @return
     */
    public StaffDTO getstaff(String id);

    /**
     * 通过单位id查找员工
     *
     * @param companyId
     * @param tenantId
     * @return
     */
    public String loadTreeByFilter(String companyId, String tenantId);

    /**
     * 通过名称查找员工
     *
     * @param companyId
     * @param name
     * @param phone
     * @param tenantId
     * @param containManager
     * @return
     */
    public List<StaffDTO> loadListByFilter(String companyId, String name, String phone, String tenantId, Boolean containManager);

    /**
     * 分页获取员工
     * @Title: getStaffPage
     * @Description: 分页获取员工
     * @param @param name
     * @param @param currentPage
     * @param @param pageSize
     * @param @param tenantId
     * @return StaffPageDTO 返回类型
     */
    public StaffPageDTO getStaffPage(String name, Integer currentPage, Integer pageSize, String tenantId);


    /**
     *
     * @Title: loadUserTreeWithPermission
     * @Description: 带rootId节点
     * 加载用户树，并给前台提供userId,userName;
     * @param @param isControlPermission
     * @param @param userId
     * @return String 返回类型
     */
    public String loadUserTreeWithPermission(String isControlPermission, String userId);

    /**
     * 根据条件获取人员及用户信息
     * @param companyId
     * @param containManager
     * @param partyPostIds
     * @param tenantId 商户标识
     * @return
     */
    public List<StaffWithUserDTO> loadStaffsByFilter(String companyId, Boolean containManager, List<String> partyPostIds, String tenantId);

    /**
     * @Title: syncStaffsByPage
     * @Description: 获取用户和人员数据
     * @param lastSyncTime
     * @param pageNo  当前页
     * @param @param pageSize 每页的大小
     * @param tenantId
     * @return StaffPageDTO 返回类型
     */
    public StaffPageDTO syncStaffsByPage(Long lastSyncTime, Integer pageNo,
                                               Integer pageSize, String tenantId);
}
