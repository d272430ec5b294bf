package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 图元，表 work_element
 */
public class WorkElement extends AbstractBaseDeleteModel {
}
