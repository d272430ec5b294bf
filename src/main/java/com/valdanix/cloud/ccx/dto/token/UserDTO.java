package com.valdanix.cloud.ccx.dto.token;

import lombok.Data;

/**
 * 登录用户信息, 按 token 存于 redis.
 */
@Data
public class UserDTO {

	private String id;
	private String loginId;
	private String password;
	private String name;
	private String staffId;
	private String role;
	private String tenantId;
	private String tenantCode;
	private String topParentDeptId;
	private String topParentDeptName;
	private String departmentId;
	private String departmentName;
	/** 数据权限部门id, 逗号分隔 */
	private String departmentIds;
	/** 业务参数, 如项目公司id */
	private String param;
	private String token;
	private String umsToken;
	/** ums token 过期时间, yyyyMMddHHmmss */
	private String umsExpiresIn;
	/** 登录客户端, 如 web、app */
	private String client;
	private String common;
}
