package com.valdanix.cloud.ums.domain.user.config;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户组件配置，表 user_component_config
 */
public class UserComponentConfig extends AbstractBaseDeleteModel {
}
