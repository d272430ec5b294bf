package com.valdanix.cloud.ccx.dto.token;

import lombok.Data;

/**
 * 登录 token
 */
@Data
public class TokenDTO {

	private String accessToken;
	/** 有效期, 单位: 秒 */
	private long expiresIn;
	private String userId;
	private String client;
}
