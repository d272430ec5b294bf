/*
 * A simple service for tenant models with Long keys that clears creator fields on update and adds
 * soft deletes. Each soft delete marks the model for deletion and calls
 * updateByPrimaryKeySelective, which writes only the non-null fields.
 */
package com.valdanix.cloud.ccx.service.tenant;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseTenantLongKeyModel;
import com.valdanix.cloud.ccx.service.AbstractBaseSimpleServiceImpl;

import javax.transaction.Transactional;

public abstract class AbstractBaseTenantLongKeyServiceImpl<T extends BaseTenantLongKeyModel> extends AbstractBaseSimpleServiceImpl<T> {

	// 更新时不修改创建人信息
	@Override
	public void update(T model) {
		model.setCreateManId(null);
		model.setCreateManName(null);
		super.update(model);
	}

	/**
	 * The model is created by reflection, so T needs an accessible no-argument constructor. Only
	 * the id and the delete marker are set, so only those fields are written.
	 */
	public void deleteLogical(Long id, Class<T> clazz) {
    	try {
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
    public void deleteLogical(T model, Long... ids) {
    	try {
        	// One model object is reused for every id, so any other non-null fields on it are
        	// written to each row. An empty ids array writes nothing, and any failure rolls back
        	// the whole batch.
        	for(Long id: ids) {
                model.setId(id);
                model.setForDelete();
    	    	getMapper().updateByPrimaryKeySelective(model);
        	}
    	} catch (Throwable e) {
    		log.error(e.getMessage(), e);
			throw new CcxException();
    	}
    }

    /**
     * Unlike the overloads above, an exception here reaches the caller unwrapped.
     */
    public void deleteLogical(T model) {
        model.setForDelete();
    	getMapper().updateByPrimaryKeySelective(model);
    }

    
}
