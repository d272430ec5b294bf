package com.valdanix.cloud.ums.domain.user.config;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户绑定的功能，表 user_function
 */
public class UserFunction extends AbstractBaseDeleteModel {
}
