/*
 * Deprecated CRUD contract for BaseTenantModel entities keyed by String. It covers lookup, create,
 * update, physical delete by ids, and logical delete of one model or of many ids.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.model.BaseTenantModel;

/**
 * BaseTenantModel 类服务接口
 * 当前类已经废弃不在使用，使用IBaseSimpleService替代
 * @param <T>
 */
@Deprecated
public interface IBaseMybatisService<T extends BaseTenantModel> {
	T getById(String id);
	
	void create(T model);
	
	void update(T model);
	
	void delete(String... ids);
	
	void deleteLogical(T model);
	
	void deleteLogical(T model, String... ids);
}
