package com.valdanix.cloud.ums.domain.system;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseDeleteModel;

/**
 * 菜单，表 cloud_menu
 */
public class CloudMenu extends AbstractBaseDeleteModel {
}
