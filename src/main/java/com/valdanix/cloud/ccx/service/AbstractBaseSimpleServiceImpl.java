/*
 * Generic CRUD service over a BaseMapper for BaseSimpleModel entities with any key type.
 * Subclasses supply the mapper. create and update stamp the model before the selective insert or
 * update.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.dao.mapper.BaseMapper;
import com.valdanix.cloud.ccx.model.BaseSimpleModel;

import javax.transaction.Transactional;

public abstract class AbstractBaseSimpleServiceImpl<T extends BaseSimpleModel<?>>
		extends BaseServiceImpl {
	protected abstract BaseMapper<T> getMapper();

	@SuppressWarnings("unchecked")
	public T getById(Object id) {
		return getMapper().selectByPrimaryKey(id);
	}
	
	public void create(T model) {
		model.setForSaveOrUpdate();
		getMapper().insertSelective(model);
	}

	/**
	 * 服务端不要处理请求传过来的时间问题，id问题，时间和id应该服务端自己生产
	 * @param model
	 */
	public void update(T model) {
		// Nulling createTime keeps the stored creation time, since the selective update skips null
		// fields.
		model.setCreateTime(null);
		model.setForUpdate();
		getMapper().updateByPrimaryKeySelective(model);
	}
	
	@Transactional(rollbackOn = Throwable.class)
	public void delete(Object... ids) {
		// Each id is removed by its own mapper call inside one transaction.
		for (Object id : ids) {
			getMapper().deleteByPrimaryKey(id);
		}
	}

}
