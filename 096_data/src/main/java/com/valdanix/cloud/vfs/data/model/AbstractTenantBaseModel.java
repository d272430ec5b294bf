package com.valdanix.cloud.vfs.data.model;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

public abstract class AbstractTenantBaseModel extends AbstractBaseModel {
}
