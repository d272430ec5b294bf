/*
 * Generic data-access contract for one entity type T keyed by ID. It covers save and update,
 * lookup by id, counting and deleting, and searches by a property map, by SearchFilter items or by
 * SearchFilters. Each search comes in a list form ordered by Sort and a page form driven by
 * Pageable.
 */
package com.valdanix.cloud.vfs.data.hibernate.repository;

import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * Hibernate通用Dao接口
 */
public interface HibernateRepository<T, ID extends Serializable> {

	<S extends T> S save(S entity);

	<S extends T> List<S> save(Iterable<S> entities);

	<S extends T> S update(S entity);

	<S extends T> Iterable<S> update(Iterable<S> entities);

	/**
	 * Saves and then flushes pending changes in one call.
	 */
	T saveAndFlush(T entity);

	/**
	 * Looks up by the typed key; findOneNoDeleted takes a String id instead.
	 */
	T findOne(ID id);

	/**
	 * 按id查询未删除的记录
	 */
	T findOneNoDeleted(String id);

	boolean exists(ID id);

	long count();

	/**
	 * Three delete overloads cover an id, one entity or many entities.
	 */
	void delete(ID id);

	void delete(T entity);

	void delete(Iterable<? extends T> entities);

	void deleteAll();

	/**
	 * The batch forms sit beside delete(Iterable) and deleteAll.
	 */
	void deleteInBatch(Iterable<T> entities);

	void deleteAllInBatch();

	void flush();

	List<T> findAll();

	List<T> findAll(Sort sort);

	/**
	 * Ids are varargs; a call with none passes a zero-length array.
	 */
	List<T> findAllByIds(ID... ids);

	/**
	 * 按属性过滤：数值等于，字符串like，Object[2]为起止范围
	 */
	List<T> findListByProperty(Map<String, Object> filterPropertyMap, Sort sort);

	/**
	 * The only search here that also takes an hql string.
	 */
	Page<T> findPageByProperty(Pageable pageable, String hql, Map<String, Object> filterPropertyMap);

	List<T> findListByFilter(Iterable<SearchFilter> searchFilter, Sort sort);

	List<T> findListByFilter(Iterable<SearchFilter> searchFilter, Sort sort, Iterable<String> colunms);

	/**
	 * Pageable carries both the page and the sort, so page forms take no Sort.
	 */
	Page<T> findPageByFilter(Pageable pageable, Iterable<SearchFilter> searchFilter);

	Page<T> findPageByFilter(Pageable pageable, Iterable<SearchFilter> searchFilter, Iterable<String> colunms);

	List<T> findListByFilters(SearchFilters searchFilters, Sort sort);

	List<T> findListByFilters(SearchFilters searchFilters, Sort sort, Iterable<String> colunms);

	Page<T> findPageByFilters(Pageable pageable, SearchFilters searchFilters);

	Page<T> findPageByFilters(Pageable pageable, SearchFilters searchFilters, Iterable<String> colunms);
}
