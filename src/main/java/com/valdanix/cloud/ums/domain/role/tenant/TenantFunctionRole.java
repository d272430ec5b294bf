package com.valdanix.cloud.ums.domain.role.tenant;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户角色与功能的绑定，表 tenant_function_role
 */
public class TenantFunctionRole extends AbstractBaseDeleteModel {
}
