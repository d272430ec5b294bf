package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 部门，表 cloud_department
 */
public class CloudDepartment extends AbstractBaseDeleteModel {
}
