package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户行政区划，表 tenant_division
 */
public class TenantDivision extends AbstractBaseDeleteModel {
}
