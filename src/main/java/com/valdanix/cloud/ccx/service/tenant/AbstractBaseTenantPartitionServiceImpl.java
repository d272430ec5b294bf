/*
 * A partition service for tenant models that clears the creator ID and name on the passed model
 * before delegating updates.
 */
package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.model.BaseTenantModel;
import com.valdanix.cloud.ccx.service.AbstractBasePartitionServiceImpl;

public abstract class AbstractBaseTenantPartitionServiceImpl<T extends BaseTenantModel> extends AbstractBasePartitionServiceImpl<T> {
    @Override
    public void update(T model) {
        model.setCreateManId(null);
        model.setCreateManName(null);
        super.update(model);
    }

}
