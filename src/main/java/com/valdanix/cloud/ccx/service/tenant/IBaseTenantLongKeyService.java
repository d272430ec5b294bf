/*
 * A simple-service contract for long-key tenant models that adds soft delete by model or by
 * several Long ids.
 */
package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.model.BaseTenantLongKeyModel;
import com.valdanix.cloud.ccx.service.IBaseSimpleService;

public interface IBaseTenantLongKeyService<T extends BaseTenantLongKeyModel> extends IBaseSimpleService<T> {
	
    public void deleteLogical(T model);
    
    public void deleteLogical(T model, Long... ids);
}
