/*
 * Routes sendSms to another ISmsService bean, chosen by the ccx.sms.serviceName property, and
 * returns that bean's result.
 */
package com.valdanix.cloud.ccx.service.sms;

import javax.annotation.Resource;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Service;

import tk.mybatis.mapper.util.Assert;

@Service("smsService")
public class SmsServiceImpl implements ISmsService {

	@Value("${ccx.sms.serviceName:}")
	private String serviceName;

	@Resource
	private ApplicationContext applicationContext;

	@Override
	public Object sendSms(String mobiles, String content) {
		// The property defaults to empty, and an empty value fails here before any lookup.
		Assert.notEmpty(serviceName, "短信服务serviceName未配置");
		ISmsService smsService = applicationContext.getBean(serviceName, ISmsService.class);
		Assert.notNull(smsService, "短信服务serviceName配置错误：" + serviceName);
		// Naming this bean itself would make the call recurse without end, so it is refused.
		if (smsService == this) {
			throw new IllegalArgumentException("短信服务serviceName不能配置本身");
		}
		return smsService.sendSms(mobiles, content);
	}

}
