package com.valdanix.cloud.ums.domain.user.config;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户常用功能，表 user_favorites
 */
public class UserFavorites extends AbstractBaseDeleteModel {
}
