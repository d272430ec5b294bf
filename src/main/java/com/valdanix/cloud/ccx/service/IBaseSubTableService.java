/*
 * Contract for entities split across sub tables. Each CRUD call names its table. The check calls
 * create this or next month's table, or a per-id table, when it is missing, and existOpenTable
 * probes a name.
 */
package com.valdanix.cloud.ccx.service;

import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;

import java.util.List;

import tk.mybatis.mapper.entity.Example;

public interface IBaseSubTableService<T extends BaseSimpleSubTableModel<?>> {
	List<T> selectByExample(Example example);
	
	T getById(String tbname, Object id);
	
	void create(String tbname, T model);
	
	void update(String tbname, T model);
	
	void delete(String tbname, Object... id);
	
	/**
	 * ifPartition asks for partitioning of a monthly table only when that table is newly created.
	 */
	void checkTableThisMonth(Boolean ifPartition) throws CcxException;
	
    void checkTableNextMonth(Boolean ifPartition) throws CcxException;
    
    /**
     * 检查传过来的id下的表是否存在,不存在则创建，只创建，不写分区。
     * @throws CcxException 
     */
    void checkTableById(Long id) throws CcxException;

	/**
	 * 判断子表表是否存在
	 * @return
	 */
	boolean existOpenTable(String tbname);
	
	
}
