/*
 * Tree of query conditions in which each node holds its own filters and child groups, all joined
 * by one AND or OR operator that defaults to AND.
 */
package com.valdanix.cloud.vfs.data.support;

import java.util.ArrayList;
import java.util.List;

/**
 * 一组查询过滤条件及其嵌套组，按operator以与/或组合
 */
public class SearchFilters {

	/**
	 * 组合方式
	 */
	public enum Operator {
		AND, OR
	}

	private Operator operator = Operator.AND;
	/**
	 * The getters return these lists themselves, so child groups are added by changing
	 * getSearchFiltersCollection. add covers single filters only.
	 */
	private final List<SearchFilter> searchFilterCollection = new ArrayList<>();
	private final List<SearchFilters> searchFiltersCollection = new ArrayList<>();

	public Operator getOperator() {
		return operator;
	}

	public void setOperator(Operator operator) {
		this.operator = operator;
	}

	public List<SearchFilter> getSearchFilterCollection() {
		return searchFilterCollection;
	}

	public List<SearchFilters> getSearchFiltersCollection() {
		return searchFiltersCollection;
	}

	/**
	 * Returns this, so calls can be chained.
	 */
	public SearchFilters add(SearchFilter searchFilter) {
		searchFilterCollection.add(searchFilter);
		return this;
	}
}
