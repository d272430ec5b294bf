package com.valdanix.cloud.ums.domain.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 系统，表 cloud_system
 */
public class CloudSystem extends AbstractBaseDeleteModel {
}
