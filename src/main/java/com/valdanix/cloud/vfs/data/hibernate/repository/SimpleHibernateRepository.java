/*
 * Generic Hibernate-backed repository base that turns Spring Data style calls (save, delete, find,
 * page, sort) into Hibernate criteria or HQL for one entity type. Every criteria query starts from
 * the subclass's getDetachedCriteria, gets restrictions from SearchFilter lists, nested
 * SearchFilters groups or property maps, then ordering from a Sort, and runs in the current
 * session from the parent class. Paged queries run a count query first on the same Criteria, then
 * fetch the page's slice. Write methods are transactional and roll back on any Exception, checked
 * ones included; read methods run read-only.
 */
package com.valdanix.cloud.vfs.data.hibernate.repository;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.lang.Reflections;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.sql.SqlUtil;
import com.valdanix.cloud.vfs.data.model.BaseModel;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;

import java.io.Serializable;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.Criteria;
import org.hibernate.criterion.CriteriaSpecification;
import org.hibernate.criterion.Criterion;
import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Junction;
import org.hibernate.criterion.Projection;
import org.hibernate.criterion.ProjectionList;
import org.hibernate.criterion.Projections;
import org.hibernate.criterion.Restrictions;
import org.hibernate.internal.CriteriaImpl;
import org.hibernate.query.Query;
import org.hibernate.transform.ResultTransformer;
import org.hibernate.transform.Transformers;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.PageImpl;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.data.jpa.repository.query.QueryUtils;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

public abstract class SimpleHibernateRepository<T extends BaseModel, ID extends Serializable>
		extends MyHibernateDaoSupport<T, ID> implements
		HibernateRepository<T, ID> {
	protected static Logger logger = LoggerFactory.getLogger(SimpleHibernateRepository.class);

	/**
	 * Entity class resolved once in the constructor; it supplies the entity name for bulk HQL and
	 * the bean type for column projections.
	 */
	private Class<T> persistentClass;
	
	@SuppressWarnings("unchecked")
	public SimpleHibernateRepository() {
		// Reads the first type argument of the direct generic superclass, so a subclass declared
		// as extends SimpleHibernateRepository<Foo, String> yields Foo.class; a subclass without
		// type arguments of its own at that level fails this cast.
		this.persistentClass = (Class<T>) ((ParameterizedType) getClass()
				.getGenericSuperclass()).getActualTypeArguments()[0];
	}

	/**
	 * @return the persistentClass
	 */
	public Class<T> getPersistentClass() {
		return persistentClass;
	}

	@Override
	protected String getEntityName() {
		// Fully qualified class name, used as the entity name in the bulk delete HQL strings built
		// below.
		return persistentClass.getName();
	}

	@SuppressWarnings("unchecked")
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public <S extends T> S save(S entity) {
		return (S) super.saveEntity(entity);
	}

	@SuppressWarnings("unchecked")
	@Transactional(rollbackFor = { Exception.class })
	@Override
	public <S extends T> S update(S entity) {
		return (S) super.updateEntity(entity);
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public <S extends T> Iterable<S> update(Iterable<S> entities) {
		// A null iterable yields an empty list rather than an exception; each element is updated
		// in turn inside the one transaction.
		List<S> result = new ArrayList<S>();
		if (entities == null) {
			return result;
		}
		for (S entity : entities) {
			result.add(update(entity));
		}
		return result;
	}

	@Transactional(readOnly = true)
	@Override
	public T findOne(ID id) {
		return super.get(id);
	}
	
	@Transactional(readOnly = true)
	@Override
	public T findOneNoDeleted(String id) {
		// A null or empty id returns null without running a query.
		if (StringUtil.isNullOrEmpty(id)) {
			return null;
		}
		List<SearchFilter> searchFilter = Lists.newArrayList();
		// Unlike findOne, this goes through findListByFilter and so through getDetachedCriteria,
		// meaning any restrictions the subclass puts on that criteria also apply; the first match
		// is returned, or null when nothing matches.
		searchFilter.add(new SearchFilter("id",String.class,SearchFilter.Operator.valueOf("EQ"),id));
		List<T> list = findListByFilter(searchFilter, null);
		if (!CollectionUtils.isEmpty(list)) {
			return list.get(0);
		}
		return null;
	}

	@Transactional(readOnly = true)
	@Override
	public boolean exists(ID id) {
		return false;
	}

	@Transactional(readOnly = true)
	@Override
	public long count() {
		return super.count();
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void delete(ID id) {
		// Loads the entity first so deletion goes through the session, not a bulk statement.
		T entity = findOne(id);
		delete(entity);
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void delete(T entity) {
		super.deleteEntity(entity);
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void delete(Iterable<? extends T> entities) {
		// Each entity is deleted separately through the session, in iteration order.
		Assert.notNull(entities, "The given Iterable of entities not be null!");

		for (T entity : entities) {
			delete(entity);
		}
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void deleteAll() {
		// Loads every entity and deletes them one at a time, unlike deleteAllInBatch, which issues
		// a single bulk statement.
		for (T element : findAll()) {
			delete(element);
		}
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public <S extends T> List<S> save(Iterable<S> entities) {
		List<S> result = new ArrayList<S>();

		// A null iterable gives an empty list; otherwise results keep the input order.
		if (entities == null) {
			return result;
		}

		for (S entity : entities) {
			result.add(save(entity));
		}

		return result;
	}

	@Override
	public void flush() {
		super.flush();
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public T saveAndFlush(T entity) {

		T result = save(entity);
		// Flushing pushes the pending insert to the database now, so constraint errors surface in
		// this call instead of at commit.
		flush();

		return result;
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void deleteInBatch(Iterable<T> entities) {

		// The early return is required: applyAndBind on an empty iterable returns the bare query
		// with no where clause, which would delete every row.
		if (!entities.iterator().hasNext()) {
			return;
		}

		applyAndBind(QueryUtils.getQueryString("delete from %s x", getEntityName()), entities).executeUpdate();
	}

	/**
	 * Binds the given {@link Iterable} to the given query string by calculating
	 * the correct position of tokens within the query.
	 * 
	 * @param queryString
	 *            must not be {@literal null} or empty.
	 * @param entities
	 *            must not be {@literal null}.
	 */
	public Query applyAndBind(String queryString, Iterable<T> entities) {


		// Walks the iterable twice, once to write the where clause and once to bind values, so the
		// iterable must be re-iterable and give the same order both times.
		Iterator<T> iterator = entities.iterator();

		if (!iterator.hasNext()) {
			// With no entities, the query string is used unchanged.
			return super.getSession().createQuery(queryString);
		}

		// The alias comes from the query text; for "delete from %s x" it is x.
		String alias = QueryUtils.detectAlias(queryString);
		StringBuilder builder = new StringBuilder(queryString);
		builder.append(" where");

		int i = 0;

		while (iterator.hasNext()) {

			iterator.next();

			// For two entities this builds "delete from Foo x where x = ?0 or x = ?1", with
			// positional parameters numbered from zero.
			builder.append(String.format(" %s = ?" + (i++), alias));

			if (iterator.hasNext()) {
				builder.append(" or");
			}
		}

		Query query = super.getSession().createQuery(builder.toString());

		iterator = entities.iterator();
		i = 0;

		while (iterator.hasNext()) {
			// Binds each entity to the parameter with the same index used when writing the clause.
			query.setParameter(i++, iterator.next());
		}

		return query;
	}

	@Transactional(rollbackFor = { Exception.class })
	@Override
	public void deleteAllInBatch() {
		// One bulk HQL delete of every row of the entity, run without loading the entities into
		// the session.
		super.getSession().createQuery(QueryUtils.getQueryString("delete from %s x",getEntityName())).executeUpdate();
	}

	@Transactional(readOnly = true)
	@Override
	public List<T> findAll(Sort sort) {
		DetachedCriteria criteria = getDetachedCriteria();
		// A null sort adds no ordering.
		addOrderCriteria(criteria, sort);
		return super.findListByCriteria(criteria);
	}
	
	@Transactional(readOnly = true)
	@Override
	public List<T> findAll() {
		// Passes a null sort, so results come in whatever order the database returns.
		return findAll(null);
	}
	
	@Transactional(readOnly = true)
	@Override
	public List<T> findAllByIds(ID... ids) {
		DetachedCriteria criteria = getDetachedCriteria();
		// Matches the entity's "id" property against every given id in a single IN restriction.
		criteria.add(Restrictions.in("id", ids));
		return super.findListByCriteria(criteria);
	}

	@Transactional(readOnly = true)
	@Override
	public List<T> findListByProperty(Map<String, Object> filterPropertyMap,
			Sort sort) {
		DetachedCriteria criteria = getDetachedCriteria();

		// Map entries become restrictions through getCriterions and are all combined with AND.
		Criterion[] criterions = getCriterions(filterPropertyMap);
		for (Criterion criterion : criterions) {
			criteria.add(criterion);
		}
		addOrderCriteria(criteria, sort);
		return super.findListByCriteria(criteria);
	}

	@Transactional(readOnly = true)
	@Override
	public List<T> findListByFilter(Iterable<SearchFilter> searchFilter,
			Sort sort) {
		DetachedCriteria criteria = getDetachedCriteria();

		// Filters are turned into criteria by the parent's buildCriterion; filters that yield null
		// are dropped, and the rest are combined with AND.
		Criterion[] criterions = getCriterionsByFilter(searchFilter);
		for (Criterion criterion : criterions) {
			criteria.add(criterion);
		}
		addOrderCriteria(criteria, sort);
		return super.findListByCriteria(criteria);
	}

	@Transactional(readOnly = true)
	@Override
	public List<T> findListByFilters(SearchFilters searchFilters, Sort sort) {
		return findListByFilters(searchFilters, sort, null);
	}

	@Transactional(readOnly = true)
	@Override
	public Page<T> findPageByFilters(Pageable pageable,
			SearchFilters searchFilters) {
		return findPageByFilters(pageable, searchFilters, null);
	}

	@Transactional(readOnly = true)
	public Page<T> findPage(Pageable pageable) {
		// No filters; the page is read from the subclass's default criteria alone.
		return findPage(pageable, null, getDetachedCriteria());
	}
	@Transactional(readOnly = true)
	public Page<T> findPage(Pageable pageable,DetachedCriteria detachedCriteria) {
		return findPage(pageable, null, detachedCriteria);
	}

	@Transactional(readOnly = true)
	@Override
	public Page<T> findPageByProperty(Pageable pageable, String hql, Map<String, Object> filterPropertyMap) {
		// Uses the HQL path: the filter map is rendered into the query text by getHql, not into
		// criteria.
		return findPage(pageable, hql, filterPropertyMap);
	}

	@Transactional(readOnly = true)
	@Override
	public Page<T> findPageByFilter(Pageable pageable,
			Iterable<SearchFilter> searchFilter) {
		return findPage(pageable, searchFilter, getDetachedCriteria());
	}

	@Transactional(readOnly = true)
	public Page<T> findPageByFilter(Pageable pageable, Iterable<SearchFilter> searchFilter,String distinctCountPropertyName) {
		return findPage(pageable, searchFilter, getDetachedCriteria(), distinctCountPropertyName);
	}

	@Transactional(readOnly = true)
	public Page<T> findPage(Pageable pageable,Iterable<SearchFilter> searchFilters, DetachedCriteria detachedCriteria) {
		return findPage(pageable, searchFilters, detachedCriteria, null);
	}

	private Page<T> findPage(Pageable pageable,Iterable<SearchFilter> searchFilters, DetachedCriteria detachedCriteria, String distinctCountPropertyName) {
		// Binds the detached criteria to the current session, so the criteria passed in gets these
		// filters and orders added.
		Criteria criteria = detachedCriteria.getExecutableCriteria(getSession());
		Criterion[] criterions = getCriterionsByFilter(searchFilters);
		for (Criterion criterion : criterions) {
			criteria.add(criterion);
		}
		// A null pageable means no ordering and no paging: every match is returned as a single
		// page.
		addOrderCriteria(criteria, pageable == null ? null : pageable.getSort());
		// Joins can repeat a root entity across rows; this transformer keeps one instance of each
		// root entity in the result list.
		criteria.setResultTransformer(CriteriaSpecification.DISTINCT_ROOT_ENTITY);
		return pageable == null ? new PageImpl<T>(criteria.list()) : readPage(criteria, distinctCountPropertyName, pageable);
	}
	@Transactional(readOnly = true)
	public Page<T> findPage(Pageable pageable,String hql,Map<String, Object> filterPropertyMap) {
		// The where clause is rendered into the HQL text before both the count query and the page
		// query use it.
		String allHql = getHql(hql, filterPropertyMap);
		if (pageable == null) {
			return new PageImpl<T>(getSession().createQuery(allHql).list());
		}
		// The total comes from a count form of the same HQL produced by SqlUtil.
		Long total = findTotalCountByQuery(SqlUtil.converSelectSqlToCountSql(allHql));
		List<T> result = findListByQuery(allHql,getPageOffset(pageable),getPageOffset(pageable)+pageable.getPageSize());
		// When the offset is past the total, the page is empty: page 2 of size 10 has offset 20,
		// so a total of 15 gives no rows.
		List<T> content =  total > getPageOffset(pageable) ? result : Collections.<T> emptyList();
		return pageable == null ?  new PageImpl<T>(content) : new PageImpl<T>(content, pageable,	total);
	}

	protected Page<T> readPage(Criteria criteria, String distinctCountPropertyName, Pageable pageable) {
		// Counting must come first: with firstResult set, the single count row would be skipped,
		// uniqueResult would return null and the total would read as 0.
		Long total = countCriteriaResult(criteria, distinctCountPropertyName);
		criteria.setFirstResult(getPageOffset(pageable));
		criteria.setMaxResults(pageable.getPageSize());
		// Skips the list query when the offset is past the total, e.g. offset 20 with 15 matches.
		List<T> content = total > getPageOffset(pageable) ? criteria.list() : Collections.<T> emptyList();
		return new PageImpl<T>(content, pageable,total);
	}

	public DetachedCriteria defaultDetachedCriteria() {
		// The criteria alias is the entity's simple class name, so property paths can be written
		// as, e.g., "Foo.name".
		return DetachedCriteria.forClass(this.getPersistentClass(), this.getPersistentClass().getSimpleName());
	}
	
	/**
	 * Starting criteria for each query method that builds criteria; a subclass can return
	 * defaultDetachedCriteria or add its own joins and restrictions.
	 */
	public abstract DetachedCriteria getDetachedCriteria();

	public Criterion[] getCriterions(Map<String, Object> filterPropertyMap) {
		List<Criterion> criterionList = new ArrayList<Criterion>();
		if (null != filterPropertyMap && !filterPropertyMap.isEmpty()) {
			Object value = null;
			Set<String> keys = filterPropertyMap.keySet();
			for (String key : keys) {
				// Null values are skipped, so a key with no value places no restriction.
				value = filterPropertyMap.get(key);
				if (value == null) {
					continue;
				}
				// Numbers and booleans compare by equality.
				if (value instanceof Integer || value instanceof Long
						|| value instanceof Double || value instanceof Float
						|| value instanceof Boolean) {
					if (null != value) {
						criterionList.add(Restrictions.eq(key, value));
					}
				} else if (value instanceof String) {
					if (!StringUtil.isNullOrEmpty((String) value)) {
						// The string is passed as is, so wildcards must already be in the value;
						// an empty string adds no restriction.
						criterionList.add(Restrictions.like(key, value));
					}
				} else if (value instanceof Object[]) {
					// A two-element array is a range: the first element is the lower bound and the
					// second the upper, both inclusive; an empty-string bound is left open.
					Object[] dateStrings = (Object[]) value;
					if (dateStrings.length != 2) {
						// Arrays of any other length, and values of any type not handled above,
						// stop the query with a RuntimeException.
						throw new RuntimeException("请按照格式输入开始时间和结束时间");
					}
					if (!dateStrings[0].equals("")) {
						criterionList.add(Restrictions.ge(key, dateStrings[0]));
					}
					if (!dateStrings[1].equals("")) {
						criterionList.add(Restrictions.le(key, dateStrings[1]));
					}
				} else {
					throw new RuntimeException("还有其他类型，请重新配置");
				}
				value = null;
			}
		}
		return criterionList.toArray(new Criterion[criterionList.size()]);
	}

	public Criterion[] getCriterionsByFilter(
			Iterable<SearchFilter> filters) {
		List<Criterion> criterionList = new ArrayList<Criterion>();
		if (filters != null) {
			for (SearchFilter filter : filters) {
				// A filter for which the parent's buildCriterion returns null adds nothing.
				Criterion criterion = super.buildCriterion(filter.fieldName, filter.value, filter.operator);
				if (criterion != null) {
					criterionList.add(criterion);
				}
			}
		}
		return criterionList.toArray(new Criterion[criterionList.size()]);
	}
 
	/**
	 * Each Sort.Order becomes an ascending or descending Hibernate order on the same property, in
	 * the Sort's order; a null sort adds nothing.
	 */
	public void addOrderCriteria(DetachedCriteria criteria, Sort sort) {
		if (sort != null) {
			for (Sort.Order order : sort) {
				criteria.addOrder(order.isAscending() ? org.hibernate.criterion.Order
						.asc(order.getProperty())
						: org.hibernate.criterion.Order.desc(order
								.getProperty()));
			}
		}
	}
	/**
	 * Same conversion as above, for criteria already bound to a session.
	 */
	public void addOrderCriteria(Criteria criteria, Sort sort) {
		if (sort != null) {
			for (Sort.Order order : sort) {
				criteria.addOrder(order.isAscending() ? org.hibernate.criterion.Order.asc(order.getProperty()): org.hibernate.criterion.Order.desc(order.getProperty()));
			}
		}
	}

	/**
	 * 执行count查询获得本次Criteria查询所能获得的对象总数.
	 * 
	 * @param distinctCountPropertyName
	 *            用于在合并对象分页时，为子表某属性去重,如无指定则不去重, 属性链请用"."分隔.
	 */
	@SuppressWarnings("unchecked")
	protected long countCriteriaResult(Criteria c,String distinctCountPropertyName) {
		// The cast to CriteriaImpl is what gives access to the current projection, transformer and
		// order entries so they can be restored after counting.
		CriteriaImpl impl = (CriteriaImpl) c;
		Projection projection = impl.getProjection();
		ResultTransformer transformer = impl.getResultTransformer();

		List<CriteriaImpl.OrderEntry> orderEntries = null;
		try {
			// Order entries are taken out by reflection so the count query carries no ORDER BY,
			// and they are put back afterwards so the page query keeps its ordering.
			orderEntries = (List<CriteriaImpl.OrderEntry>) Reflections.getFieldValue(impl, "orderEntries");
			Reflections.setFieldValue(impl, "orderEntries",new ArrayList<Object>());
		} catch (Exception e) {
			// A reflection failure is only logged; counting goes on with the ordering left as it
			// was.
			logger.error("不可能抛出的异常:{}", e.getMessage());
		}
		// With no property name this counts rows; with one, e.g. "children.id", it counts distinct
		// values of that path, so root rows repeated by a join are counted once.
		Long totalCountObject = (Long) c.setProjection(
				StringUtil.isNullOrEmpty(distinctCountPropertyName) ?
						Projections.rowCount(): Projections.countDistinct(distinctCountPropertyName)).uniqueResult();
		// A null count result is read as 0.
		long totalCount = (totalCountObject != null) ? totalCountObject.longValue(): 0;
		c.setProjection(projection);
		if (projection == null) {
			// Setting a projection also changes the result transformer, so with no projection
			// before, root-entity results are switched back on.
			c.setResultTransformer(CriteriaSpecification.ROOT_ENTITY);
		}
		if (transformer != null) {
			// The saved transformer, such as DISTINCT_ROOT_ENTITY or aliasToBean, is re-applied
			// last so it wins over the reset above.
			c.setResultTransformer(transformer);
		}
		try {
			Reflections.setFieldValue(impl, "orderEntries",orderEntries);
		} catch (Exception e) {
			logger.error("不可能抛出的异常:{}", e.getMessage());
		}
		return totalCount;
	}

	public String getHql(String hql, Map<String, Object> filterPropertyMap) {
		StringBuilder sql = new StringBuilder();
		sql.append(hql);
		StringBuilder whereSql = new StringBuilder();
		// " where 1 = 1" is added only when the HQL contains neither "where" nor "WHERE", so every
		// condition below can start with " and ".
		if (hql.indexOf("where") == -1 && hql.indexOf("WHERE") == -1) {
			whereSql.append(" where 1 = 1");
		}
		// The where fragment is appended only for a non-empty map; with an empty map the HQL comes
		// back unchanged.
		if (null != filterPropertyMap && !filterPropertyMap.isEmpty()) {
			Object value = null;
			Set<String> keys = filterPropertyMap.keySet();
			for (String key : keys) {
				value = filterPropertyMap.get(key);
				if (value == null) {
					continue;
				}
				if (value instanceof Integer || value instanceof Long
						|| value instanceof Double || value instanceof Float
						|| value instanceof Boolean) {
					if (null != value) {
						// For hql "from Foo" and map {age: 3} the result is "from Foo where 1 = 1
						// and age = 3".
						whereSql.append(" and ").append(key).append(" = ").append(value);						
					}
				} else if (value instanceof String) {
					if (!value.equals("")) {
						// A non-empty string becomes a contains match with % on both sides of the
						// value after StringUtil.clean.
						whereSql.append(" and ").append(key).append(" like '%").append(StringUtil.clean((String) value)).append("%'");
					}
				} else if (value instanceof Object[]) {
					Object[] dateStrings = (Object[]) value;
					if (dateStrings.length != 2) {
						throw new RuntimeException("请按照格式输入开始时间和结束时间");
					}
					if (!dateStrings[0].equals("")) {
						// A string bound is cleaned, has single quotes doubled and is wrapped in
						// quotes; any other bound is appended with its string form.
						whereSql.append(" and ").append(key).append(" >= ").append(dateStrings[0] instanceof String ? "'" + StringUtil.clean((String) dateStrings[0]).replace("'", "''") + "'" : dateStrings[0]);
					}
					if (!dateStrings[1].equals("")) {
						whereSql.append(" and ").append(key).append(" <= ").append(dateStrings[1] instanceof String ? "'" + StringUtil.clean((String) dateStrings[1]).replace("'", "''") + "'" : dateStrings[1]);
					}
				} else {
					throw new RuntimeException("还有其他类型，请重新配置");
				}
				value = null;
			}
			sql.append(whereSql);
		}
		return sql.toString();
	}

	/**
	 * Builds a conjunction or disjunction (per the operator of the given filters)
	 * from the nested filters, or returns null when no filters are given.
	 */
	public Criterion getCriterionsByFilters(SearchFilters searchFilters) {
		// The top-level operator picks AND or OR for this group; any operator other than AND gives
		// OR.
		Object o = null;
		if (searchFilters != null) {
			List<SearchFilter> sfs = searchFilters.getSearchFilterCollection();
			List<SearchFilters> sfses = searchFilters.getSearchFiltersCollection();
			if (searchFilters.getOperator().equals(SearchFilters.Operator.AND)) {
				o = Restrictions.conjunction();
			} else {
				o = Restrictions.disjunction();
			}
			if (!CollectionUtils.isEmpty(sfs)) {
				for (SearchFilter filter : sfs) {
					Criterion criterion = super.buildCriterion(filter.fieldName,filter.value, filter.operator);
					if (criterion != null) {
						((Junction)o).add(criterion);
					}
				}
			}
			if (!CollectionUtils.isEmpty(sfses)) {
				for (SearchFilters filters : sfses) {
					// Nested groups are built recursively and added as sub-junctions, so (a AND (b
					// OR c)) comes from an AND group holding a filter and an OR group.
					Criterion criterion = getCriterionsByFilters(filters);
					if (criterion != null) {
						((Junction)o).add(criterion);
					}
				}
			}
		}
		return (Criterion)o;
	}

	/**
	 * @param searchFilters
	 *            封装好的查询条件封装类
	 * @param sort
	 *            排序
	 * @param colunms
	 *            要查询出来的字段
	 * @return 查询出来的结果集
	 */
	@Transactional(readOnly = true)
	@Override
	public List<T> findListByFilters(SearchFilters searchFilters,Sort sort, Iterable<String> colunms) {
		// A null searchFilters adds no restriction, so every row from the default criteria is
		// returned.
		Criteria criteria = getDetachedCriteria().getExecutableCriteria(getSession());
		Criterion criterion = getCriterionsByFilters(searchFilters);
		if (criterion != null) {
			criteria.add(criterion);
		}
		addOrderCriteria(criteria, sort);
		if (colunms != null) {
			ProjectionList projectionList = Projections.projectionList();
			for (String colunm : colunms) {
				// Each column is projected under its own name so aliasToBean can match it to the
				// bean property of the same name.
				projectionList.add(Projections.property(colunm), colunm);
			}
			criteria.setProjection(projectionList);
			// Results become new instances of the entity class with only the listed properties
			// set, not session-managed entities.
			criteria.setResultTransformer(Transformers.aliasToBean(this.getPersistentClass()));
		}
		return criteria.list();
	}

	/**
	 * @param pageable
	 *            分页排序封装类
	 * @param searchFilters
	 *            封装好的查询条件封装类
	 * @return 分页查询出来的Page
	 */
	@Transactional(readOnly = true)
	@Override
	public Page<T> findPageByFilters(Pageable pageable,SearchFilters searchFilters, Iterable<String> colunms) {
		Criteria criteria = getDetachedCriteria().getExecutableCriteria(getSession());
		Criterion criterion = getCriterionsByFilters(searchFilters);
		if (criterion != null) {
			criteria.add(criterion);
		}
		addOrderCriteria(criteria, pageable == null ? null : pageable.getSort());
		if (colunms != null) {
			ProjectionList projectionList = Projections.projectionList();
			for (String colunm : colunms) {
				projectionList.add(Projections.property(colunm), colunm);
			}
			criteria.setProjection(projectionList);
			criteria.setResultTransformer(Transformers.aliasToBean(this.getPersistentClass()));
		}
		// readPage keeps the column projection and bean transformer: countCriteriaResult saves and
		// restores both around its count.
		return pageable == null ? new PageImpl<T>(criteria.list()) : readPage(criteria, null, pageable);
	}

	/**
	 * @param searchFilter
	 *            查询条件集合
	 * @param sort
	 *            排序
	 * @param colunms
	 *            要查询出来的字段
	 * @return 查询出来的结果集
	 */
	@Transactional(readOnly = true)
	@Override
	public List<T> findListByFilter(Iterable<SearchFilter> searchFilter,Sort sort, Iterable<String> colunms) {
		// Wraps the flat filter list in a single AND group so it can use the projection-aware
		// findListByFilters.
		SearchFilters searchFilters = new SearchFilters();
		searchFilters.setOperator(SearchFilters.Operator.AND);
		if (searchFilter != null) {
			for (SearchFilter sf : searchFilter) {
				searchFilters.add(sf);
			}
		}
		return findListByFilters(searchFilters, sort,colunms);
	}

	@Transactional(readOnly = true)
	@Override
	public Page<T> findPageByFilter(Pageable pageable,Iterable<SearchFilter> searchFilter, Iterable<String> colunms) {
		// Same AND wrapping as above, then paging through findPageByFilters.
		SearchFilters searchFilters = new SearchFilters();
		searchFilters.setOperator(SearchFilters.Operator.AND);
		if (searchFilter != null) {
			for (SearchFilter sf : searchFilter) {
				searchFilters.add(sf);
			}
		}
		return findPageByFilters(pageable, searchFilters,colunms);
	}
	
	
	private int getPageOffset(Pageable pageable) {  
        // Page numbers start at zero, so page 2 of size 10 starts at row 20.
        return pageable.getPageSize() * pageable.getPageNumber();  
    } 
	
}
