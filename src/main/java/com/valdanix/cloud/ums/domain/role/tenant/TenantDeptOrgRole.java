package com.valdanix.cloud.ums.domain.role.tenant;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 部门/组织与租户角色的绑定，表 tenant_dept_org_role
 */
public class TenantDeptOrgRole extends AbstractBaseDeleteModel {
}
