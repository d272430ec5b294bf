package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 组织机构，表 cloud_organization
 */
public class CloudOrganization extends AbstractBaseDeleteModel {
}
