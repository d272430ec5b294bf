package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户，表 tenant
 */
public class Tenant extends AbstractBaseDeleteModel {
}
