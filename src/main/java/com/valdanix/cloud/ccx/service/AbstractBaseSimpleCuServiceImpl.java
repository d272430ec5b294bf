/*
 * Adds logical deletion by String key to the simple service for BaseSimpleCuModel entities. Each
 * variant marks the model with setForDelete, then writes its non-null fields by primary key.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleCuModel;

import javax.transaction.Transactional;

public abstract class AbstractBaseSimpleCuServiceImpl<T extends BaseSimpleCuModel<String>> 
	extends AbstractBaseSimpleServiceImpl<T> {

	public void deleteLogical(String id, Class<T> clazz){
		try{
			// The new instance holds only the id and the delete stamps. Instantiation or mapper
			// errors are logged and turned into a new CcxException.
			T model = clazz.newInstance();
			model.setId(id);
			model.setForDelete();
			
			getMapper().updateByPrimaryKeySelective(model);
		}catch(Throwable e){
			log.error(e.getMessage(), e);
			throw new CcxException();
		}

	}
	
	@Transactional(rollbackOn = Throwable.class)
	public void deleteLogical(T model, String... ids) {
		try{
			// The shared model's fields go to every listed row, and an empty array writes nothing.
			for (String id : ids) {
				model.setId(id);
				model.setForDelete();
				getMapper().updateByPrimaryKeySelective(model);
			}
		}catch(Throwable e){
			log.error(e.getMessage(), e);
			throw new CcxException();
		}
		
	}
	
	public void deleteLogical(T model){
		model.setForDelete();
		getMapper().updateByPrimaryKeySelective(model);
	}

}
