/*
 * User record from the management platform. It extends BaseHttpDTO with the user's identity, staff
 * link and data-permission settings.
 */
package com.valdanix.cloud.ccx.model.dto.http;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 用户(管理平台)
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class UserHttpDTO extends BaseHttpDTO {

	private String userId;
	private String name;
	private String tenantId;
	private String staffId;
	/** 数据权限范围, 3 为自定义(customScope) */
	private String permissionScope;
	/** 自定义权限的部门id, 逗号分隔 */
	private String customScope;
}
