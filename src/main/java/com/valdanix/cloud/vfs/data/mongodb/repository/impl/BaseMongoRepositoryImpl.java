/*
 * Runs MongoDB lookups for any entity type through the shared MongoOperations. Criteria and Query
 * overloads all end in find(Query, Pageable), which returns a page with a total, or in
 * findOne(Query), which returns the first match. The filter methods turn each MongoSearchFilter
 * into a criterion through getCriterionsByFilter and buildCriteria, join the results with $and,
 * and then count or list with an optional sort and paging.
 */
package com.valdanix.cloud.vfs.data.mongodb.repository.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.data.mongodb.repository.BaseMongoRepository;
import com.valdanix.cloud.vfs.data.support.MongoSearchFilter;

import java.io.Serializable;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;

import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.PageRequest;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.mongodb.core.MongoOperations;
import org.springframework.data.mongodb.core.query.Criteria;
import org.springframework.data.mongodb.core.query.CriteriaDefinition;
import org.springframework.data.mongodb.core.query.Query;
import org.springframework.data.mongodb.repository.query.MongoEntityInformation;
import org.springframework.data.mongodb.repository.support.SimpleMongoRepository;

public class BaseMongoRepositoryImpl<T, ID extends Serializable> extends SimpleMongoRepository<T, ID> implements BaseMongoRepository<T, ID> {
	/**
	 * This is the same template handed to the superclass. Every custom query here runs through it
	 * against the collection of getEntityClass().
	 */
	protected final MongoOperations mongoTemplate;
	protected final MongoEntityInformation<T, ID> entityInformation;

	public BaseMongoRepositoryImpl(MongoEntityInformation<T, ID> metadata, MongoOperations mongoOperations) {
		super(metadata, mongoOperations);
		this.mongoTemplate = mongoOperations;
		this.entityInformation = metadata;
	}

	protected Class<T> getEntityClass() {
		return this.entityInformation.getJavaType();
	}

	@Override
	public Page<T> find(Criteria criteria) {
		return find(new Query(criteria));
	}

	@Override
	public Page<T> find(Criteria criteria, Pageable pageable) {
		return find(new Query(criteria), pageable);
	}

	@Override
	public Page<T> find(Query query) {
		// An unpaged lookup is page 0 with size Integer.MAX_VALUE, so one page holds every match
		// and the total equals the list size.
		return find(query, PageRequest.of(0, Integer.MAX_VALUE));
	}

	@Override
	public Page<T> find(Query query, Pageable pageable) {
		 // The count is taken before with(pageable) adds skip, limit and sort to this same Query
		 // object, so the total covers all matches rather than one page.
		 long total = this.mongoTemplate.count(query, this.getEntityClass());
		 List<T> list=this.mongoTemplate.find(query.with(pageable), this.getEntityClass());
		 // PageImpl derives page numbers from the total. For example, a total of 25 with size 10
		 // gives 3 pages.
		 return new PageImpl<T>(list, pageable, total);	 
	}

	@Override
	public T findOne(Criteria criteria) {
		return findOne(new Query(criteria));
	}

	@Override
	public T findOne(Query query) {
		 // limit(1) changes the caller's Query too, so a Query reused after this call keeps the
		 // limit.
		 query = query.limit(1);
	     List<T> list = this.mongoTemplate.find(query, this.getEntityClass());
	     // No match gives null rather than an exception.
	     if (list != null && list.size() > 0) {
	    	 return list.get(0);   
	     }
	     return null;
	}
	
	/**
	 * 根据搜索过滤条件计算记录总和
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @return long
	 */
	@Override
	public long countByFilter(final Iterable<MongoSearchFilter> searchFilter) {
		Query query = new Query();
		// Filters are combined with AND in one $and clause, so one field may carry several
		// criteria.
		CriteriaDefinition[] criterias =  getCriterionsByFilter(searchFilter);
		if (criterias.length > 0) {
			// andOperator takes Criteria[], so the array is copied into that type. Every element
			// built by buildCriteria is a Criteria. With no usable filters, the whole collection
			// is counted.
			query.addCriteria(new Criteria().andOperator(Arrays.copyOf(criterias, criterias.length, Criteria[].class)));
		}
		return this.mongoTemplate.count(query, this.getEntityClass());
	}

	/**
	 * 根据搜索过滤条件和排序获取一个列表
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @param sort
	 *            排序
	 * @return List<T>
	 */
	@Override
	public List<T> findListByFilter(final Iterable<MongoSearchFilter> searchFilter, final Sort sort) {
		return findListByFilter(searchFilter, sort, null);
	}

	/**
	 * 根据搜索过滤条件和分页获取一个分页列表
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @param pageable
	 *            分页
	 * @return List<T>
	 */
	@Override
	public List<T> findListByFilter(final Iterable<MongoSearchFilter> searchFilter, final Pageable pageable) {
		return findListByFilter(searchFilter, null, pageable);
	}

	/**
	 * 根据搜索过滤条件和排序、分页获取一个分页列表
	 *
	 * @param searchFilter
	 *            过滤条件
	 * @param sort
	 *            排序
	 * @param pageable
	 *            分页
	 * @return List
	 */
	public List<T> findListByFilter(final Iterable<MongoSearchFilter> searchFilter, final Sort sort, final Pageable pageable) {
		// This builds the query the same way countByFilter does, so a count and a list built from
		// the same filters cover the same documents.
		Query query = new Query();
		CriteriaDefinition[] criterias =  getCriterionsByFilter(searchFilter);
		if (criterias.length > 0) {
			query.addCriteria(new Criteria().andOperator(Arrays.copyOf(criterias, criterias.length, Criteria[].class)));
		}
		if (sort != null){
			query.with(sort);
		}
		if (pageable != null){
			query.with(pageable);
		}
		return this.mongoTemplate.find(query, this.getEntityClass());
	}
	
	public CriteriaDefinition[] getCriterionsByFilter(Iterable<MongoSearchFilter> filters) {
		List<CriteriaDefinition> criteriaList = Lists.newArrayList();
		// A null filter list gives an empty array, which leaves the query unfiltered.
		if (filters != null) {
			for (MongoSearchFilter filter : filters) {
				// 过滤掉没有操作符的条件
				CriteriaDefinition criteria = buildCriteria(filter.fieldName, filter.value, filter.operator);
				// buildCriteria returns null for operators with no case, and those filters are
				// dropped.
				if(criteria != null){
					criteriaList.add(criteria);
				}
			}
		}

		return criteriaList.toArray(new CriteriaDefinition[criteriaList.size()]);
	}
	
	
	public CriteriaDefinition buildCriteria(String fieldName, Object value, MongoSearchFilter.Operator operator) {
		CriteriaDefinition criteria = null;
		 Pattern pattern =null;
		// The operator must not be null, because switching on a null enum throws
		// NullPointerException.
		switch (operator) {
		case EQ:
			 criteria=new Criteria().and(fieldName).is(value);
			break;
		case NE:
		// NNULL shares the NE branch and tests the field against the filter's own value, so a null
		// value yields a not-equal-null test.
		case NNULL:
			criteria=new Criteria().and(fieldName).ne(value);
			break;
		case NULL:
			criteria=new Criteria().and(fieldName).is(null);
			break;
		case LIKE:
			 // Pattern.quote makes the value literal, so a value of "a.b" matches "XA.BY" but not
			 // "aXb". The match ignores case.
			 pattern =Pattern.compile("^.*"+Pattern.quote(String.valueOf(value))+".*$",Pattern.CASE_INSENSITIVE);
			 criteria=new Criteria().and(fieldName).regex(pattern);
			break;
		case NLIKE:
			// The field must not contain the value, ignoring case.
			pattern =Pattern.compile("^.*"+Pattern.quote(String.valueOf(value))+".*$",Pattern.CASE_INSENSITIVE);
		    criteria=new Criteria().and(fieldName).not().regex(pattern);
			break;
		case LLIKE:
			// LLIKE anchors the value at the start, so "ab" matches "ABc". RLIKE, below, anchors
			// it at the end.
			pattern =Pattern.compile("^"+Pattern.quote(String.valueOf(value))+".*$",Pattern.CASE_INSENSITIVE);
		    criteria=new Criteria().and(fieldName).regex(pattern);
			break;
		case RLIKE:
			pattern =Pattern.compile("^.*"+Pattern.quote(String.valueOf(value))+"$",Pattern.CASE_INSENSITIVE);
		    criteria=new Criteria().and(fieldName).regex(pattern);
			break;
		case GT:
			criteria=new Criteria().and(fieldName).gt(value);
			break;
		case LT:
			criteria=new Criteria().and(fieldName).lt(value);
			break;
		case GTE:
			criteria=new Criteria().and(fieldName).gte(value);
			break;
		case LTE:
			criteria=new Criteria().and(fieldName).lte(value);
			break;
		case IN:
			// IN and NIN cast the value to Object[], so the value must be an array. A List throws
			// ClassCastException here.
			criteria=new Criteria().and(fieldName).in((Object[])value);
			break;
		case NIN:
			criteria=new Criteria().and(fieldName).nin((Object[])value);
			break;
		default:
			break;
		}

		return criteria;
	}
}
