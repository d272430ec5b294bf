package com.valdanix.cloud.ums.domain.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 功能组，表 cloud_function_group
 */
public class CloudFunctionGroup extends AbstractBaseDeleteModel {
}
