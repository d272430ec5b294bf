/*
 * Generic contract for create, read, update and delete of one entity type keyed by ID, plus a
 * filtered sorted list and a filtered page built from SearchFilter conditions and Spring Data
 * paging types.
 */
package com.valdanix.cloud.vfs.data.hibernate.service;

import com.valdanix.cloud.vfs.data.support.SearchFilter;

import java.io.Serializable;
import java.util.List;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 通用增删改查及分页排序服务
 */
public interface PagingAndSortingService<T, ID extends Serializable> {

	T save(T entity);

	T update(T entity);

	T findOne(ID id);

	void delete(ID id);

	List<T> findListByFilter(Iterable<SearchFilter> searchFilter, Sort sort);

	Page<T> findPageByFilter(Pageable pageable, Iterable<SearchFilter> searchFilter);
}
