package com.valdanix.cloud.vfs.data.model;

import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;

import javax.persistence.MappedSuperclass;

/**
 * 带租户的实体基类，字段同AbstractBaseModel（主键、租户等）
 */
@MappedSuperclass
public abstract class AbstractTenantBaseModel extends AbstractBaseModel {
}
