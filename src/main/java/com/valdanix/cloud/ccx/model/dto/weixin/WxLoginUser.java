/*
 * Login data for a WeChat user: id, tenant code, login id and password.
 */
package com.valdanix.cloud.ccx.model.dto.weixin;

import lombok.Data;

/**
 * 微信用户登录信息
 */
@Data
public class WxLoginUser {

	private String id;
	private String tenantCode;
	private String loginId;
	private String password;
}
