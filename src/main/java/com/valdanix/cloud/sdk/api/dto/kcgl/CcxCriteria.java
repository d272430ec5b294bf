/*
 * Holds generic query options that a data-access layer can turn into a statement: the columns to
 * select, sorting, grouping and aggregate columns, a soft-delete switch and paging. Paging comes
 * in two forms, page and rows as strings and firstResult and maxResults as integers, and nothing
 * here converts one into the other. The class only stores values, and no accessor validates or
 * parses them. So every field may be null, and column names pass through unchecked.
 */
package com.valdanix.cloud.sdk.api.dto.kcgl;

import io.swagger.annotations.ApiModelProperty;

import javax.servlet.http.HttpServletRequest;

public class CcxCriteria {

	/**
	 * These match the asc/desc values named on the order field, but setOrder accepts any string,
	 * so nothing enforces them.
	 */
	public static final String ORDER_DESC = "desc";

	public static final String ORDER_ASC = "asc";

	/**
	 * Page-size constants that nothing in this class reads; rows and maxResults take any value.
	 */
	public static final int NUMBER_PER_PAGE_1 = 1;

	public static final int NUMBER_PER_PAGE_5 = 5;

	public static final int NUMBER_PER_PAGE_10 = 10;

	public static final int NUMBER_PER_PAGE_15 = 15;

	public static final int NUMBER_PER_PAGE_20 = 20;

	public static final int NUMBER_PER_PAGE_50 = 50;

	public static final int NUMBER_PER_PAGE_100 = 100;

	public static final int NUMBER_PER_PAGE_500 = 500;

	public static final int NUMBER_PER_PAGE_1000 = 1000;

	@ApiModelProperty(value = "为true则默认不塞beenDeleted=0")
	protected Boolean ignoreBeenDeleted;

	@ApiModelProperty(value = "分组字段")
	protected String groupBy;

	@ApiModelProperty(value = "max字段")
	protected String aggregateMax;

	@ApiModelProperty(value = "min字段")
	protected String aggregateMin;

	@ApiModelProperty(value = "求和字段")
	protected String aggregateSum;

	@ApiModelProperty(value = "统计字段")
	protected String aggregateCount;

	@ApiModelProperty(value = "distinct")
	protected String aggregateDistinct;

	@ApiModelProperty(value = "聚合distinct，指定对哪个字段distinct，如count(distinct phone)")
	protected String aggregateDistinctProperty;

	@ApiModelProperty(value = "聚合distinct，指定使用哪种聚合，有效值：count、sum，如count(distinct phone)")
	protected String aggregateDistinctType;

	@ApiModelProperty(value = "统计字段")
	protected String aggregateAlias;

	@ApiModelProperty(value = "排序字段")
	protected String sort;

	@ApiModelProperty(value = "排序类型，asc/desc")
	protected String order;

	/**
	 * Page number and page size are kept as strings, so callers must parse them and handle blank
	 * or non-numeric input.
	 */
	@ApiModelProperty(value = "页码")
	protected String page;

	@ApiModelProperty(value = "每页显示的记录数，缺省为20")
	protected String rows;

	@ApiModelProperty(value = "查询字段，逗号分隔，为空表示查询所有字段")
	protected String selectProperties;

	/**
	 * Hidden from the API docs, this field and maxResults hold a row offset and a row count set in
	 * code, for example by the four-argument constructor.
	 */
	@ApiModelProperty(hidden = true)
	protected Integer firstResult;

	@ApiModelProperty(hidden = true)
	protected Integer maxResults;

	/**
	 * Unlike the other fields this one is private, so subclasses reach it only through its
	 * accessors.
	 */
	private Object subTableField;

	/**
	 * The servlet request, if a caller attaches one; it is stored as given and also printed by
	 * toString.
	 */
	protected HttpServletRequest request;

	public CcxCriteria() {

	}

	/**
	 * Example: new CcxCriteria("name", ORDER_DESC, 40, 20) gives sort "name", order "desc",
	 * firstResult 40 and maxResults 20. The int arguments are boxed, so those two are never null
	 * after this constructor, while page and rows stay null.
	 */
	public CcxCriteria(String column, String type, int index, int num) {
		setSort(column);
		setOrder(type);
		setFirstResult(index);
		setMaxResults(num);
	}

	public String getAggregateMax() {
		return aggregateMax;
	}

	public void setAggregateMax(String aggregateMax) {
		this.aggregateMax = aggregateMax;
	}

	public String getAggregateMin() {
		return aggregateMin;
	}

	public void setAggregateMin(String aggregateMin) {
		this.aggregateMin = aggregateMin;
	}

	public Boolean getIgnoreBeenDeleted() {
		return ignoreBeenDeleted;
	}

	public void setIgnoreBeenDeleted(Boolean ignoreBeenDeleted) {
		this.ignoreBeenDeleted = ignoreBeenDeleted;
	}

	public String getAggregateDistinct() {
		return aggregateDistinct;
	}

	public void setAggregateDistinct(String aggregateDistinct) {
		this.aggregateDistinct = aggregateDistinct;
	}

	public String getAggregateDistinctProperty() {
		return aggregateDistinctProperty;
	}

	public void setAggregateDistinctProperty(String aggregateDistinctProperty) {
		this.aggregateDistinctProperty = aggregateDistinctProperty;
	}

	public String getAggregateDistinctType() {
		return aggregateDistinctType;
	}

	public void setAggregateDistinctType(String aggregateDistinctType) {
		this.aggregateDistinctType = aggregateDistinctType;
	}

	public String getAggregateAlias() {
		return aggregateAlias;
	}

	public void setAggregateAlias(String aggregateAlias) {
		this.aggregateAlias = aggregateAlias;
	}

	public String getGroupBy() {
		return groupBy;
	}

	public void setGroupBy(String groupBy) {
		this.groupBy = groupBy;
	}

	public String getAggregateSum() {
		return aggregateSum;
	}

	public void setAggregateSum(String aggregateSum) {
		this.aggregateSum = aggregateSum;
	}

	public String getAggregateCount() {
		return aggregateCount;
	}

	public void setAggregateCount(String aggregateCount) {
		this.aggregateCount = aggregateCount;
	}

	public String getSelectProperties() {
		return selectProperties;
	}

	public void setSelectProperties(String selectProperties) {
		this.selectProperties = selectProperties;
	}


	public Object getSubTableField() {
		return subTableField;
	}

	public void setSubTableField(Object subTableField) {
		this.subTableField = subTableField;
	}

	public String getSort() {
		return sort;
	}

	public void setSort(String sort) {
		this.sort = sort;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public Integer getFirstResult() {
		return firstResult;
	}

	public void setFirstResult(Integer firstResult) {
		this.firstResult = firstResult;
	}

	public Integer getMaxResults() {
		return maxResults;
	}

	public void setMaxResults(Integer maxResults) {
		this.maxResults = maxResults;
	}

	public String getPage() {
		return page;
	}

	public void setPage(String page) {
		this.page = page;
	}

	public String getRows() {
		return rows;
	}

	public void setRows(String rows) {
		this.rows = rows;
	}

	public HttpServletRequest getRequest() {
		return request;
	}

	public void setRequest(HttpServletRequest request) {
		this.request = request;
	}


	/**
	 * Prints every field, including request, whose text depends on that object's own toString.
	 */
	@Override
	public String toString() {
		return "CcxCriteria{" +
				"ignoreBeenDeleted=" + ignoreBeenDeleted +
				", groupBy='" + groupBy + '\'' +
				", aggregateMax='" + aggregateMax + '\'' +
				", aggregateMin='" + aggregateMin + '\'' +
				", aggregateSum='" + aggregateSum + '\'' +
				", aggregateCount='" + aggregateCount + '\'' +
				", aggregateDistinct='" + aggregateDistinct + '\'' +
				", aggregateDistinctProperty='" + aggregateDistinctProperty + '\'' +
				", aggregateDistinctType='" + aggregateDistinctType + '\'' +
				", aggregateAlias='" + aggregateAlias + '\'' +
				", sort='" + sort + '\'' +
				", order='" + order + '\'' +
				", page='" + page + '\'' +
				", rows='" + rows + '\'' +
				", selectProperties='" + selectProperties + '\'' +
				", firstResult=" + firstResult +
				", maxResults=" + maxResults +
				", subTableField=" + subTableField +
				", request=" + request +
				'}';
	}
}
