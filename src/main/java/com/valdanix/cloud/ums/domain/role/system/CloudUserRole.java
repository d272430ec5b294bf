package com.valdanix.cloud.ums.domain.role.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户与系统角色的绑定，表 cloud_user_role
 */
public class CloudUserRole extends AbstractBaseDeleteModel {
}
