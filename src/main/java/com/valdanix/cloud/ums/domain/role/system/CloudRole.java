package com.valdanix.cloud.ums.domain.role.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 系统角色，表 cloud_role
 */
public class CloudRole extends AbstractBaseDeleteModel {
}
