package com.valdanix.cloud.ums.domain.permission;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 资源权限，表 resource_permission
 */
public class ResourcePermission extends AbstractBaseDeleteModel {
}
