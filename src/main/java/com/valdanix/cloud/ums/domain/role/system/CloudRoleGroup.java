package com.valdanix.cloud.ums.domain.role.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 系统角色分组，表 cloud_role_group
 */
public class CloudRoleGroup extends AbstractBaseDeleteModel {
}
