package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.model.BaseSimpleModel;

/**
 * BaseSimpleModel 类服务接口
 *
 * @param <T>
 */
public interface IBaseSimpleService<T extends BaseSimpleModel<?>> {
	/**
	 * 根据主键获取对象
	 * 
	 * @param id
	 */
	T getById(Object id);

	/**
	 *
	 * 保存
	 * 
	 * @param model
	 */
	void create(T model);

	/**
	 * 更新
	 * 
	 * @param model
	 */
	void update(T model);

	/**
	 * 批量删除
	 * 
	 * @param ids
	 */
	void delete(Object... ids);

}
