/*
 * A simple service for tenant models with String keys that clears creator fields on update and
 * adds soft deletes. Each soft delete sets the delete marker and calls
 * updateByPrimaryKeySelective, which writes only the non-null fields.
 */
package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseTenantModel;
import com.valdanix.cloud.ccx.service.AbstractBaseSimpleServiceImpl;

import javax.transaction.Transactional;

public abstract class AbstractBaseTenantServiceImpl<T extends BaseTenantModel> extends AbstractBaseSimpleServiceImpl<T> {

	// 更新时不修改创建人信息
	@Override
	public void update(T model) {
		model.setCreateManId(null);
		model.setCreateManName(null);
		super.update(model);
	}

	public void deleteLogical(String id, Class<T> clazz) {
		try {
			// T needs an accessible no-argument constructor. Any failure is logged and rethrown as
			// a CcxException with no cause.
			T model = clazz.newInstance();
			model.setId(id);
			model.setForDelete();
			getMapper().updateByPrimaryKeySelective(model);
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			throw new CcxException();
		}
	}

	@Transactional(rollbackOn = Throwable.class)
	public void deleteLogical(T model, String... ids) {
		try {
			// The same model is reused for every id, so its other non-null fields go to each row.
			// An empty ids array writes nothing, and any Throwable rolls back the whole batch.
			for (String id : ids) {
				model.setId(id);
				model.setForDelete();
				getMapper().updateByPrimaryKeySelective(model);
			}
		} catch (Throwable e) {
			log.error(e.getMessage(), e);
			throw new CcxException();
		}
	}

	public void deleteLogical(T model) {
		model.setForDelete();
		// Exceptions here are not wrapped.
		getMapper().updateByPrimaryKeySelective(model);
	}

	
}
