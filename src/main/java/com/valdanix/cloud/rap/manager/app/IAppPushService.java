package com.valdanix.cloud.rap.manager.app;

import com.valdanix.cloud.vfs.data.dto.RestResultDto;

/**
 * Sends messages or notifications to mobile clients addressed by alias within a tenant.
 */
public interface IAppPushService {

	/**
	 * 根据别名向手机客户端推送消息
	 * 
	 * @param alias
	 * @param content
	 * @param tenantId
	 */
	public RestResultDto<Object> appPush(String alias, String content, String tenantId);

	/**
	 * 根据别名向手机客户端推送通知(使用极光推送服务)
	 *
	 * @param content
	 * @param alias
	 * @param tenantId
	 * @param title
	 * @param production
	 * @param pushPlatform
	 * @param extras
	 */
	public RestResultDto<Object> pushNotificationByAlias(String content, String alias, String tenantId, String title,
														 boolean production, String pushPlatform, String extras);
}
