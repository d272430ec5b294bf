package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户，表 cloud_user
 */
public class CloudUser extends AbstractBaseDeleteModel {
}
