package com.valdanix.cloud.ccx.service.http;

import com.valdanix.cloud.ccx.model.dto.http.StaffHttpDTO;
import com.valdanix.cloud.ccx.model.dto.http.UserHttpDTO;

import java.util.List;

import org.springframework.web.bind.annotation.RequestParam;

/**
 * 用户服务接口
 */
public interface IUserHttpService {
	
	/**
	 * 登录信息
	 * @param userName 用户名
	 * @param password 用户密码
	 * @param tenantId 租户ID
	 * @return
	 */
	public UserHttpDTO login(String userName, String password, String tenantId);
	
	/**
	 * 根据登录名获取用户信息
	 * @param tenantId 租户ID
	 * @param userName 用户登录名
	 * @return
	 */
	public UserHttpDTO getUserByUserName(String tenantId, String userName);
	
	/**
	 * 根据用户id获取用户信息
	 * @param userId 用户id
	 * @return
	 */
	public UserHttpDTO getUserByUserId(String userId);
	
	/**
	 * 根据用户id获取用户信息
	 * @param token 访问令牌
	 * @param userId 用户id
	 * @return
	 */
	public UserHttpDTO getUserByUserId(String token, String userId);
	
	/**
	 * 根据条件获取用户
	 * @param tenantId
	 * @return
	 */
	public List<UserHttpDTO> getUserByCondition(String tenantId, String condition);

	
	/**
	 * 根据条件获取用户
	 * @param tenantId
	 * @return
	 */
	public List<UserHttpDTO> getUserByCondition(String tenantId,String divisionId, String condition);
	
	/**
	 * Single-id counterpart of getStaffsByIds.
	 */
	public StaffHttpDTO getStaffById(String staffId);
	
	/**
	 * 根据ID集合返回公司集合信息
	 * @param codes
	 * @return
	 */
	public List<StaffHttpDTO> getStaffsByIds(String[] codes);

	/**
	 * 加载组织树
	 * @param tenantId
	 * @return
	 */
	public String loadTreeByFilter(String tenantId, String filter);
	
	/**
	 * 通过id获取信息
	 * @param ids
	 * @return
	 */
	List<StaffHttpDTO> getStaffInfoByUserIds(String... ids);

	/**
	 * Returns a list, although it takes one user id and a tenant id.
	 */
	List<StaffHttpDTO> getUserInfo(String userId, String tenantId);

	/**
	 * Takes and returns StaffHttpDTO.
	 */
	StaffHttpDTO updateUserInfo(StaffHttpDTO staffHttpDTO);

    /**
     * 查询用户列表
     * @param params filter参数
     * @return
     */
    List<StaffHttpDTO> staffLoadListByFilter(String params);

    /**
     * 新增用户
     * @param params 参数
     * @return
     */
    StaffHttpDTO addStaff(String params);

	void bindTenantRole(@RequestParam("bindUserId") String bindUserId, @RequestParam("roleIds") String roleIds);
}
