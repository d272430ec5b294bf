package com.valdanix.cloud.ums.domain.role.tenant;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户与租户角色的绑定，表 tenant_user_role
 */
public class TenantUserRole extends AbstractBaseDeleteModel {
}
