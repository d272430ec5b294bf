package com.valdanix.cloud.ums.domain.basic;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户扩展信息，表 cloud_user_extend
 */
public class CloudUserExtend extends AbstractBaseDeleteModel {
}
