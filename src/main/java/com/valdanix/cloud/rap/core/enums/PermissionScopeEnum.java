package com.valdanix.cloud.rap.core.enums;

/**
 * 用户数据权限范围，key 与管理服务返回的 permissionScope 相同
 */
public enum PermissionScopeEnum {
	/** 全部 */
	ALL,
	/** 无权限 */
	NONE,
	/** 自定义 */
	CUSTOM,
	/** 自身所处单位 */
	SELF,
	/** 自身及下级单位 */
	SELF_AND_DOWN;

	public String getKey() {
		return name();
	}
}
