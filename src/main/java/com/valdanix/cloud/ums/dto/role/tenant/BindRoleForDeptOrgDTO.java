package com.valdanix.cloud.ums.dto.role.tenant;

/**
 * 部门/组织绑定的角色
 */
public class BindRoleForDeptOrgDTO {
}
