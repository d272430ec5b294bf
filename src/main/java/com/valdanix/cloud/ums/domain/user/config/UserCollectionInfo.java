package com.valdanix.cloud.ums.domain.user.config;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户收藏，表 user_collection_info
 */
public class UserCollectionInfo extends AbstractBaseDeleteModel {
}
