package com.valdanix.cloud.ccx.service.token;

/**
 * setFailTimes takes failTimes before userType, unlike getFailTimes.
 */
public interface IUserParamService{
	
	/**
	 * 获取失败登录次数
	 * @param userId
	 * @param userType
	 * @return
	 */
	public int getFailTimes(String userId, String userType);
	
	/**
	 * 设置账号失败次数
	 * @param userId
	 * @param userType
	 * @param failTimes
	 */
	public void setFailTimes(String userId, int failTimes, String userType);
}
