package com.valdanix.cloud.ums.domain.param;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 参数类型，表 param_type
 */
public class ParamType extends AbstractBaseDeleteModel {
}
