package com.valdanix.cloud.ums.domain.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 功能，表 cloud_function
 */
public class CloudFunction extends AbstractBaseDeleteModel {
}
