/*
 * A WeChat mini-program session: openid, session key, unionid and the time in milliseconds when
 * the session was obtained.
 */
package com.valdanix.cloud.ccx.model.dto.weixin;

import lombok.Data;

/**
 * 微信小程序登录会话
 */
@Data
public class WxxcxSessionDTO {

	private String openid;
	private String sessionKey;
	private String unionid;
	/** 取得会话的时间 */
	private long currentTimeMillis;
}
