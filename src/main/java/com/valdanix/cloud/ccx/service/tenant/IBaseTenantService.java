package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.model.BaseTenantModel;
import com.valdanix.cloud.ccx.service.IBaseSimpleService;

/**
 * A simple-service contract for tenant models that adds soft delete by model or by several String
 * ids.
 */
public interface IBaseTenantService<T extends BaseTenantModel> extends IBaseSimpleService<T> {
	
    public void deleteLogical(T model);
    
    public void deleteLogical(T model, String... ids);
}
