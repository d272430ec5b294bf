package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户配置，表 tenant_config
 */
public class TenantConfig extends AbstractBaseDeleteModel {
}
