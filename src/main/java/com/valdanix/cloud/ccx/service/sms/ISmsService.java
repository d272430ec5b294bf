package com.valdanix.cloud.ccx.service.sms;

/**
 * Implementations are beans picked by name through ccx.sms.serviceName.
 */
public interface ISmsService {

	/**
	 * 发送短信
	 * 
	 * @param mobiles
	 *            手机号码字符串，如“13811111111，13877777777等”
	 * @param content
	 *            短信内容
	 */

	public Object sendSms(String mobiles, String content);

}
