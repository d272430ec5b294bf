package com.valdanix.cloud.ums.vo.basic;

/**
 * 角色绑定的用户
 */
public class RoleUserVO {
}
