/*
 * Login result sent to the client: token, user identity, tenant and its type, role, department and
 * theme, plus the count of consecutive failed logins.
 */
package com.valdanix.cloud.ccx.model.dto;

import lombok.Data;

/**
 * 登录结果
 */
@Data
public class CcxHttpDTO {

	private String token;
	private String userId;
	private String userName;
	private String tenantId;
	private String tenantType;
	private String role;
	private String departmentId;
	private String departmentName;
	private String themeCode;
	/** 连续登录失败次数 */
	private Integer loginFailTimes;
}
