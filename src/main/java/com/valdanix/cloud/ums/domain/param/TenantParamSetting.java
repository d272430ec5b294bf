package com.valdanix.cloud.ums.domain.param;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 租户参数设置，表 tenant_param_setting
 */
public class TenantParamSetting extends AbstractBaseDeleteModel {
}
