package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 人员，表 cloud_staff
 */
public class CloudStaff extends AbstractBaseDeleteModel {
}
