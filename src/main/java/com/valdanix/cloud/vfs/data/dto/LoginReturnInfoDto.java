/*
 * Serializable record of the logged-in user: tenant, user and staff ids, contact details,
 * department, organization and the systems the user may open.
 */
package com.valdanix.cloud.vfs.data.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 登录用户信息
 */
@Data
public class LoginReturnInfoDto implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tenantId;
	private String userId;
	private String userName;
	private String staffId;
	private String name;
	private String phone;
	private String email;
	private String departmentId;
	private String orgId;
	/** 可访问的系统列表 */
	private List<Object> systemList;
}
