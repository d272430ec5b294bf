/*
 * Extends the simple CRUD contract with two calls that make sure this month's and next month's
 * partitions exist; either call may throw CcxException.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleModel;

public interface IBasePartitionService<T extends BaseSimpleModel<?>> extends IBaseSimpleService<T> {

	void checkTableThisMonth() throws CcxException;
	
    void checkTableNextMonth() throws CcxException;

}
