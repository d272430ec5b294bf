package com.valdanix.cloud.ccx.service.token;

/**
 * setFailTimes takes failTimes before userType, unlike getFailTimes.
 */
public interface IUserParamService{
	
	/**
	 * 获取失败登录次数
	 * @param userId
	 * @param client
	 * @return
	 */
	public int getFailTimes(String userId, String client);
	
	/**
	 * 设置账号失败次数
	 * @param userId
	 * @param client
	 * @param count
	 */
	public void setFailTimes(String userId, int count, String client);
}
