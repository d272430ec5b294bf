package com.valdanix.cloud.ums.domain.role.tenant;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户角色，表 tenant_role
 */
public class TenantRole extends AbstractBaseDeleteModel {
}
