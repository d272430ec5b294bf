package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 图元类型，表 work_element_type
 */
public class WorkElementType extends AbstractBaseDeleteModel {
}
