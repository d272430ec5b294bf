package com.valdanix.cloud.rap.manager.management;

import com.valdanix.cloud.rap.core.dto.management.user.DepartmentDTO;
import com.valdanix.cloud.rap.core.dto.management.user.LoginDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserInfoDTO;
import com.valdanix.cloud.rap.core.dto.management.user.UserShortDTO;

import java.util.List;

/**
 * User account operations. Tenancy is passed in different forms. getuserbyusername takes a
 * tenantId, while getusersbycondiction and uploadUserPhoto2 take a tennantCode, so check which one
 * the caller holds. uploadUserPhoto takes userId, fileName, fileContent and uploadUserPhoto2 takes
 * tennantCode, id, file, so the two are not interchangeable. The Integer and Boolean results are
 * boxed; check them for null before unboxing.
 */
public interface IUserService {
	
	
	/**
	 * 根据用户名和租户编码获取用户信息
	 * @param tenantCode
	 * @param userName
	 * @return
	 */
	public UserDTO getuserbyusername(String tenantCode,String userName);

	/**
	 * 根据条件获取用户信息
     * @param tenantId
	 * @param username
	 * @return
	 */
	public List<UserInfoDTO> getusersbycondiction(String tenantId, String username);
	
	/**
	 * 根据用户名密码获取用户信息
     * @param password
     * @param regId
     * @param systemCode
     * @param tenantCode
     * @param userName
	 * @return
	 */
	public LoginDTO login(String password, String regId, String systemCode, String tenantCode, String userName);
	
	/**
	 * 上传头像
	 * @param fileName
	 * @param imgStr
	 * @param userId
	 * @return
	 */
	public String uploadUserPhoto(String fileName,String imgStr,String userId);
	
	/**
	 * 修改密码
     * @param newPassword
	 * @param oldPassword
	 * @param userId
	 * @return 0,1,2,3 参考Constant
	 */
	public Integer changepasswordbyjson(String newPassword,String oldPassword,String userId);

	/**
	 * 上传头像
     * @param fileName
	 * @param imgStr
     * @param userId
	 * @return
	 */
	public String uploadUserPhoto2(String fileName, String imgStr,String userId);
	
	
	/**
	 * 更新融联用户id
	 * @param rongLianAccount
	 * @param userId
	 * @return
	 */
	public Integer updateRongLianAccount(String rongLianAccount,String userId);
	
	
	/**
	 * 更新用户IM连接token
	 * @param imToken
	 * @param userId
	 * @param userName
	 * @return
	 */
	public Object updateImToken(String imToken,String userId,String userName);
	
	/**
	 * 根据人员id和regId登录
	 * @param regId
	 * @param staffId
	 * @return
	 */
	public LoginDTO loginbystaff(String regId,String staffId);

	/**
	 * 加载用户有权限的树
	 * @param userId
	 * @return
	 */
	public String loadUserTreeWithPermission(String userId);
	
	/**
	 * 根据用户id获取用户
	 * @param userId
	 * @return
	 */
	public UserShortDTO getuserbyid(String userId);
	
	/**
	 * 根据用户id获取部门信息
	 * @param userId
	 * @return
     */
	public DepartmentDTO getDeptInfo(String userId);
	
	/**
	 * 重置密码
	 * @param userId
	 */
	public Boolean resetPassword(String userId);
}
