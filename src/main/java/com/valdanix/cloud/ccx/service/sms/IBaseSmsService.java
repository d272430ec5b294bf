package com.valdanix.cloud.ccx.service.sms;

import com.valdanix.cloud.ccx.exception.CcxException;

/**
 * Verification-code flow for one number: send, check, then clear. verifySign checks a signed
 * timestamp for that number.
 */
public interface IBaseSmsService {

	/**
	 * 发送验证短信
	 * @param mobile 手机号
	 * @throws CcxException
	 */
	public void sendVerifySms(String mobile) throws CcxException;
	
	/**
	 *检查验证短信
	 * @param mobile 手机号
	 * @param verifyCode 验证码
	 * @throws CcxException
	 */
	public void checkVerifySms(String mobile,String verifyCode) throws CcxException;
	
	/**
	 * 清除验证短信
	 * @param mobile
	 * @throws CcxException
	 */
	public void removeVerifySms(String mobile) throws CcxException;
	
	
	/**
	 * 验证签名
	 * @param mobile
	 * @param sign
	 * @param timestamp
	 * @throws CcxException
	 */
	public void verifySign(String mobile, String sign, long timestamp) throws CcxException;
	
	


}
