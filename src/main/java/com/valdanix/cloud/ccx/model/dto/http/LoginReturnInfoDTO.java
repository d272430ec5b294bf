/*
 * Identity that the authentication center returns for a token: user, staff, tenant, department and
 * owning organisation. UmsHttpServiceImpl.getLoginInfo returns it.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;

/**
 * token 对应的登录信息(cas)
 */
@Data
public class LoginReturnInfoDTO {

	private String userId;
	private String userName;
	private String name;
	private String staffId;
	private String tenantId;
	private String departmentId;
	private String departmentName;
	/** 所属公司机构 */
	private String orgId;
	private String orgName;
}
