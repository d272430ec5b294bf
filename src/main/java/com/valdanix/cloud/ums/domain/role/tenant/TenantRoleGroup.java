package com.valdanix.cloud.ums.domain.role.tenant;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户角色分组，表 tenant_role_group
 */
public class TenantRoleGroup extends AbstractBaseDeleteModel {
}
