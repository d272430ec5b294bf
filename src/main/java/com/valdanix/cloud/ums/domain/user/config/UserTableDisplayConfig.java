package com.valdanix.cloud.ums.domain.user.config;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 用户表格显示配置，表 user_table_display_config
 */
public class UserTableDisplayConfig extends AbstractBaseDeleteModel {
}
