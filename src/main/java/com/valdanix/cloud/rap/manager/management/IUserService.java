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
	 * 根据用户名和租户id获取用户信息
	 * @param userName
	 * @param tenantId
	 * @return
	 */
	public UserDTO getuserbyusername(String userName,String tenantId);

	/**
	 * 根据条件获取用户信息
     * @param tennantCode
	 * @param username
	 * @return
	 */
	public List<UserInfoDTO> getusersbycondiction(String tennantCode, String username);
	
	/**
	 * 根据用户名密码获取用户信息
     * @param username
     * @param password
     * @param sessionid
     * @param ip
     * @param url
	 * @return
	 */
	public LoginDTO login(String username, String password, String sessionid, String ip, String url);
	
	/**
	 * 上传头像
	 * @param userId
	 * @param fileName
	 * @param fileContent
	 * @return
	 */
	public String uploadUserPhoto(String userId,String fileName,String fileContent);
	
	/**
	 * 修改密码
     * @param oldPassword
	 * @param newpassword
	 * @param timeSign
	 * @return 0,1,2,3 参考Constant
	 */
	public Integer changepasswordbyjson(String oldPassword,String newpassword,String timeSign);

	/**
	 * 上传头像
     * @param tennantCode
	 * @param id
     * @param file
	 * @return
	 */
	public String uploadUserPhoto2(String tennantCode, String id,String file);
	
	
	/**
	 * 更新融联用户id
	 * @param userId
	 * @param rongLianAccount
	 * @return
	 */
	public Integer updateRongLianAccount(String userId,String rongLianAccount);
	
	
	/**
	 * 更新用户IM连接token
	 * @param userId
	 * @param imToken
	 * @param imNickName
	 * @return
	 */
	public Object updateImToken(String userId,String imToken,String imNickName);
	
	/**
	 * 根据人员id和密码登录
	 * @param staffId
	 * @param password
	 * @return
	 */
	public LoginDTO loginbystaff(String staffId,String password);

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
