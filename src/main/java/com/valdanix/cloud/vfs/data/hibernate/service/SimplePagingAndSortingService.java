/*
 * Implements the generic service by forwarding each call to the HibernateRepository returned by
 * the subclass and wrapping it in a Spring transaction. Writes run in read-write transactions, and
 * reads run in read-only ones.
 */
package com.valdanix.cloud.vfs.data.hibernate.service;

import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.support.SearchFilter;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.transaction.annotation.Transactional;

/**
 * 通用服务实现，操作委托给子类给出的Dao
 */
public abstract class SimplePagingAndSortingService<T, ID extends Serializable> implements PagingAndSortingService<T, ID> {

	/**
	 * Looked up again on each operation, because this class keeps no repository reference of its
	 * own.
	 */
	public abstract HibernateRepository<T, ID> getDaoImpl();

	/**
	 * rollbackFor Exception makes checked exceptions roll back too, where Spring would otherwise
	 * commit. The same applies to update and delete.
	 */
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public T save(T entity) {
		return getDaoImpl().save(entity);
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public T update(T entity) {
		return getDaoImpl().update(entity);
	}

	/**
	 * Read-only transactions are used for all three read methods.
	 */
	@Transactional(readOnly = true)
	@Override
	public T findOne(ID id) {
		return getDaoImpl().findOne(id);
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void delete(ID id) {
		getDaoImpl().delete(id);
	}

	@Transactional(readOnly = true)
	@Override
	public List<T> findListByFilter(Iterable<SearchFilter> searchFilter, Sort sort) {
		return getDaoImpl().findListByFilter(searchFilter, sort);
	}

	@Transactional(readOnly = true)
	@Override
	public Page<T> findPageByFilter(Pageable pageable, Iterable<SearchFilter> searchFilter) {
		return getDaoImpl().findPageByFilter(pageable, searchFilter);
	}
}
