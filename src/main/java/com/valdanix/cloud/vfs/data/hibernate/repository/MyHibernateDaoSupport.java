/*
 * Base data-access class that runs Hibernate operations for one entity type through a Session
 * unwrapped from the container-injected EntityManager. Subclasses supply the entity name. It is
 * passed to each save, update, get and delete call and becomes the target of the count query. The
 * query helpers take HQL strings or a DetachedCriteria and run them on the same Session.
 * buildCriterion turns a SearchFilter operator and value into a Hibernate Criterion.
 */
package com.valdanix.cloud.vfs.data.hibernate.repository;

import com.valdanix.cloud.vfs.data.support.SearchFilter;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import javax.persistence.EntityManager;
import javax.persistence.PersistenceContext;

import org.hibernate.Session;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.MatchMode;
import org.hibernate.criterion.Restrictions;

/**
 * Hibernate Dao基类，Session取自当前事务的EntityManager
 */
public abstract class MyHibernateDaoSupport<T, ID extends Serializable> {

	/**
	 * Injected by the container. getSession unwraps it again on every call instead of keeping a
	 * Session in a field.
	 */
	@PersistenceContext
	private EntityManager entityManager;

	/**
	 * 实体名，即实体类全名
	 */
	protected abstract String getEntityName();

	public Session getSession() {
		return entityManager.unwrap(Session.class);
	}

	public T saveEntity(T entity) {
		getSession().save(getEntityName(), entity);
		return entity;
	}

	public T updateEntity(T entity) {
		getSession().update(getEntityName(), entity);
		return entity;
	}

	@SuppressWarnings("unchecked")
	public T get(ID id) {
		return (T) getSession().get(getEntityName(), id);
	}

	public void deleteEntity(T entity) {
		getSession().delete(getEntityName(), entity);
	}

	public long count() {
		// The entity name is concatenated into the HQL, so it must be a mapped entity name:
		// com.x.Foo gives select count(*) from com.x.Foo.
		return findTotalCountByQuery("select count(*) from " + getEntityName());
	}

	public void flush() {
		getSession().flush();
	}

	@SuppressWarnings("unchecked")
	public List<T> findListByCriteria(DetachedCriteria criteria) {
		return criteria.getExecutableCriteria(getSession()).list();
	}

	/**
	 * 执行count语句
	 */
	public Long findTotalCountByQuery(String hql) {
		Number count = (Number) getSession().createQuery(hql).uniqueResult();
		// A null unique result is reported as 0 instead of null.
		return count == null ? 0L : count.longValue();
	}

	/**
	 * 查询第firstResult至lastResult(不含)条记录
	 */
	@SuppressWarnings("unchecked")
	public List<T> findListByQuery(String hql, int firstResult, int lastResult) {
		// lastResult is exclusive, so firstResult 20 and lastResult 30 set max results to 10 and
		// return rows 20 to 29, counted from zero.
		return getSession().createQuery(hql).setFirstResult(firstResult).setMaxResults(lastResult - firstResult).list();
	}

	/**
	 * 按操作符构造条件，没有操作符时返回null
	 */
	public Criterion buildCriterion(String fieldName, Object value, SearchFilter.Operator operator) {
		// Callers get null here and must skip it rather than add it to a criteria.
		if (operator == null) {
			return null;
		}
		switch (operator) {
		case EQ:
			return Restrictions.eq(fieldName, value);
		case NE:
			return Restrictions.ne(fieldName, value);
		case NULL:
			return Restrictions.isNull(fieldName);
		case NNULL:
			return Restrictions.isNotNull(fieldName);
		case LIKE:
			// The value is turned into text with String.valueOf. ANYWHERE matches it at any
			// position, while LLIKE below anchors it at the start and RLIKE at the end.
			return Restrictions.like(fieldName, String.valueOf(value), MatchMode.ANYWHERE);
		case NLIKE:
			return Restrictions.not(Restrictions.like(fieldName, String.valueOf(value), MatchMode.ANYWHERE));
		case LLIKE:
			return Restrictions.like(fieldName, String.valueOf(value), MatchMode.START);
		case RLIKE:
			return Restrictions.like(fieldName, String.valueOf(value), MatchMode.END);
		case GT:
			return Restrictions.gt(fieldName, value);
		case LT:
			return Restrictions.lt(fieldName, value);
		case GTE:
			return Restrictions.ge(fieldName, value);
		case LTE:
			return Restrictions.le(fieldName, value);
		case IN:
			// IN and NIN accept a Collection or an Object array. Any other value type fails the
			// array cast with a ClassCastException.
			return value instanceof Collection ? Restrictions.in(fieldName, (Collection<?>) value) : Restrictions.in(fieldName, (Object[]) value);
		case NIN:
			return Restrictions.not(value instanceof Collection ? Restrictions.in(fieldName, (Collection<?>) value) : Restrictions.in(fieldName, (Object[]) value));
		default:
			return null;
		}
	}
}
