package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;

/**
 * 统一认证登录返回的 token
 */
@Data
public class UmsTokenUserDTO {

	private String access_token;
	/** 有效期, 单位: 秒 */
	private String expires_in;
}
