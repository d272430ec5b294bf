package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;
import com.valdanix.cloud.ccx.service.IBaseSubTableService;

/**
 * A sub-table service contract whose model type is bounded only by BaseSimpleSubTableModel.
 */
public interface IBaseTenantSubTableService<T extends BaseSimpleSubTableModel<?>> extends IBaseSubTableService<T> {

}
