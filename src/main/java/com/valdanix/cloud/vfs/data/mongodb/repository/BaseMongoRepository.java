package com.valdanix.cloud.vfs.data.mongodb.repository;

import com.valdanix.cloud.vfs.data.support.MongoSearchFilter;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.repository.MongoRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
public interface BaseMongoRepository<T, ID extends Serializable> extends MongoRepository<T, ID> {
	
	/**
	 * 根据搜索过滤条件计算记录总和
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @return long
	 */
	long countByFilter(Iterable<MongoSearchFilter> searchFilter);

	/**
	 * 根据搜索过滤条件和排序获取一个列表
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @param sort
	 *            排序
	 * @return List<T>
	 */
	List<T> findListByFilter(Iterable<MongoSearchFilter> searchFilter, Sort sort);

	/**
	 * 根据搜索过滤条件和分页获取一个分页列表
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @param pageable
	 *            分页
	 * @return List<T>
	 */
	List<T> findListByFilter(Iterable<MongoSearchFilter> searchFilter, Pageable pageable);

	
	/**
	 * 根据条件获取一个分页列表
	 * @param criteria
	 * @return
	 */
	Page<T> find(Criteria criteria);
	
	/**
	 * 根据条件和分页获取一个分页列表
	 * @param criteria
	 * @param pageable
	 * @return
	 */
	Page<T> find(Criteria criteria,Pageable pageable);
	
	/**
	 * 根据条件获取一个分页列表
	 * @param query
	 * @return
	 */
	Page<T> find(Query query);
	
	/**
	 * 根据条件和分页获取一个分页列表
	 * @param query
	 * @param pageable
	 * @return
	 */
	Page<T> find(Query query,Pageable pageable);
	
	/**
	 * 根据条件查询第一条记录
	 * @param criteria
	 * @return
	 */
	T findOne(Criteria criteria);
	
	/**
	 * 根据条件查询第一条记录
	 * @param query
	 * @return
	 */
	T findOne(Query query);
}
