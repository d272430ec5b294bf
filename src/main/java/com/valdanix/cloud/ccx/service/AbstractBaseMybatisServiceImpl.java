/*
 * Deprecated base service for BaseTenantModel entities keyed by String, working through the mapper
 * that the subclass returns from getMapper. Each write first stamps the model with
 * setForSaveOrUpdate, setForUpdate or setForDelete, then makes the matching selective mapper call.
 * Logical deletes are selective updates by primary key. delete removes rows by key.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.dao.mapper.BaseMapper;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseTenantModel;

import javax.transaction.Transactional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * BaseTenantModel 类服务超类
 * 当前类废弃，使用AbstractBaseSimpleServiceImpl替代
 * @param <T>
 */
@Deprecated
public abstract class AbstractBaseMybatisServiceImpl<T extends BaseTenantModel> extends BaseServiceImpl {
	protected final Logger log = LoggerFactory.getLogger(getClass());
	
	protected abstract BaseMapper<T> getMapper();

	public T getById(String id) {
		return getMapper().selectByPrimaryKey(id);
	}
	
	public void create(T model) {
		model.setForSaveOrUpdate();
		getMapper().insertSelective(model);
	}
	
	public void update(T model) {
		// The creator fields and the create time are nulled so that the selective update, which
		// skips null fields, leaves the stored values alone.
		model.setCreateManId(null);
		model.setCreateManName(null);
		model.setCreateTime(null);
		model.setForUpdate();
		getMapper().updateByPrimaryKeySelective(model);
	}
	
	
	public void deleteLogical(String id, Class<T> clazz){
		try{
			// A fresh instance carries only the id and the fields set by setForDelete. Any
			// failure, including a class with no accessible no-arg constructor, is logged and
			// rethrown as a new CcxException.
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
			// The same model object is reused for every id, so its other non-null fields are
			// written to each row. The annotation asks for rollback on any Throwable.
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
		// Exceptions from the mapper are not caught here and reach the caller unchanged.
		model.setForDelete();
		getMapper().updateByPrimaryKeySelective(model);
	}
	
	
	@Transactional(rollbackOn = Throwable.class)
	public void delete(String... ids) {
		// Each id is a separate delete call, and an empty array deletes nothing.
		for (String id : ids) {
			getMapper().deleteByPrimaryKey(id);
		}
	}

}
