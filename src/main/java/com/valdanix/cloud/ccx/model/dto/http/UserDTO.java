/*
 * Request body for login calls. UmsHttpServiceImpl fills only the fields each call needs, for
 * example tenantCode and token for SSO.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;

/**
 * 统一认证登录请求的用户
 */
@Data
public class UserDTO {

	/** 登录名 */
	private String username;

	private String password;

	/** 租户code */
	private String tenantCode;

	/** 单点登录的token */
	private String token;
}
