package com.valdanix.cloud.ums.domain.role.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 系统角色与功能的绑定，表 cloud_function_role
 */
public class CloudFunctionRole extends AbstractBaseDeleteModel {
}
