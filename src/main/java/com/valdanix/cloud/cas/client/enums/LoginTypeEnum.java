package com.valdanix.cloud.cas.client.enums;

/**
 * 登录方式，作为loginType上送认证中心
 */
public enum LoginTypeEnum {
	/** 用户名密码 */
	VORTEX_USER,
	/** 令牌 */
	VORTEX_USER_TOKEN,
	/** 手机验证码 */
	VORTEX_USER_SMS_CODE,
	/** 图形验证码 */
	VORTEX_USER_VCODE,
	/** 租户下用户名 */
	XMHL_VORTEX_USER_NAME,
	/** 门户用户 */
	PORTAL_USER,
	/** 第三方应用 */
	THIRD_PARTY_APP,
	/** 第三方应用用户 */
	THIRD_PARTY_APP_USER,
	/** 钉钉用户 */
	Dt_USER;

	public String getKey() {
		return name();
	}
}
