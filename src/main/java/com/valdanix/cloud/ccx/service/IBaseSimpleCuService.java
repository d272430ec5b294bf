/*
 * CRUD contract for BaseSimpleCuModel entities whose keys of any type are passed as Object:
 * lookup, create, update and delete by ids.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.model.BaseSimpleCuModel;

/**
 * BaseSimpleCuModel 类服务接口
 *
 * @param <T>
 */
public interface IBaseSimpleCuService<T extends BaseSimpleCuModel<?>> {

	T getById(Object id);

	void create(T model);

	void update(T model);

	void delete(Object... ids);


}
