/*
 * Lists the push channels, one constant per plugin, by which each delivery plugin is identified.
 */
package com.valdanix.cloud.mcs.enums;

public enum PluginCodeEnum {

	/**
	 * 极光推送
	 */
	JPushPlugin,		
	/**
	 * 邮件推送
	 */
	MailPushPlugin,	
	/**
	 * 网易短信推送
	 */
	NetEaseSmsPushPlugin, 	
	/**
	 * websocket推送
	 */
	WebSocketPushPlugin,		
	/**
	 * 设备推送
	 */
	DevicePushPlugin;		
}
