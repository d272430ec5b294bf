package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.model.BaseSimpleModel;
import com.valdanix.cloud.ccx.service.IBasePartitionService;

/**
 * A partition-service contract whose model type is bounded only by BaseSimpleModel.
 */
public interface IBaseTenantPartitionService<T extends BaseSimpleModel<?>> extends IBasePartitionService<T> {

}
