package com.valdanix.cloud.ums.domain.param;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 参数分组，表 param_group
 */
public class ParamGroup extends AbstractBaseDeleteModel {
}
